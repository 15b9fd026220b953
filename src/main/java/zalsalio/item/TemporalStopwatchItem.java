/*
 * Each time method_7836 runs with world.field_9236 false, this item flips a boolean "TimeFrozen"
 * flag stored in the held stack's tag, sends the user a status message and plays a sound whose
 * pitch depends on the direction of the toggle. When the world is a class_3218, it also pushes the
 * new flag to TemporalStopwatch.setGlobalTimeFrozen for every world returned by
 * method_8503().method_3738(). The stack tag is the item's only state, and method_7886 and the
 * tooltip read it back through isTimeFrozen.
 */
package zalsalio.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import zalsalio.TemporalStopwatch;

/**
 * Temporal Stopwatch - A time-freezing item
 * Right-click to freeze/unfreeze time in all worlds of the server.
 */
public class TemporalStopwatchItem extends class_1792 {
    
    // NBT key
    private static final String TIME_FROZEN_KEY = "TimeFrozen";
    
    public TemporalStopwatchItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (!world.field_9236) {
            // Toggle time freeze state
            boolean currentlyFrozen = isTimeFrozen(stack);
            // The old value is read before the write, so the feedback branch below describes the
            // transition; for example, an untagged stack reads false, gets true written, and shows
            // the paused message.
            setTimeFrozen(stack, !currentlyFrozen);
            
            // Send feedback message
            if (!currentlyFrozen) {
                // Time was flowing, now frozen
                user.method_7353(class_2561.method_43470("§6⏸ Time has been paused!"), true);
                // Pause uses pitch 1.8 while resume uses 1.2, with the same sound, category and
                // volume 0.8, so the two directions are told apart by ear.
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                        class_3417.field_17265, class_3419.field_15248, 0.8f, 1.8f);
            } else {
                // Time was frozen, now flowing
                user.method_7353(class_2561.method_43470("§a▶ Time has been resumed!"), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                        class_3417.field_17265, class_3419.field_15248, 0.8f, 1.2f);
            }
            
            // Update all worlds' time freeze state directly through item class
            if (world instanceof class_3218 serverWorld) {
                // Re-reading after the write yields !currentlyFrozen, held in an effectively final
                // local so the lambda can capture it.
                boolean frozenNow = isTimeFrozen(stack);
                // Every world receives the same value, not just the one clicked in;
                // setGlobalTimeFrozen stores each world's method_8532 value when freezing and
                // drops it when unfreezing.
                serverWorld.method_8503().method_3738().forEach(w -> {
                    // Directly call setGlobalTimeFrozen method
                    TemporalStopwatch.setGlobalTimeFrozen(w, frozenNow);
                });
            }
        }
        
        // The same stack is returned, with world.method_8608() passed as the second argument.
        return class_1271.method_29237(stack, world.method_8608());
    }
    
    /**
     * Check if time is currently frozen for this stopwatch
     */
    private boolean isTimeFrozen(class_1799 stack) {
        // A stack with no tag counts as running, so its first use freezes.
        if (stack.method_7969() == null) {
            return false;
        }
        return stack.method_7969().method_10577(TIME_FROZEN_KEY);
    }
    
    /**
     * Set time freeze state
     */
    private void setTimeFrozen(class_1799 stack, boolean frozen) {
        // method_7948 is used because the tag may not exist yet, and the write must land on an
        // untagged stack too.
        stack.method_7948().method_10556(TIME_FROZEN_KEY, frozen);
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // This result follows the stored flag, so it is true exactly while this stack is frozen.
        return isTimeFrozen(stack);
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.temporal-stopwatch-7c6bjmdx.zalsalio.tooltip")
                .method_27692(class_124.field_1080));
        
        // The flag is read once and drives both the status line and the extra line below.
        boolean frozen = isTimeFrozen(stack);
        if (frozen) {
            tooltip.add(class_2561.method_43471("item.temporal-stopwatch-7c6bjmdx.zalsalio.tooltip.status_frozen")
                    .method_27692(class_124.field_1075));
        } else {
            tooltip.add(class_2561.method_43471("item.temporal-stopwatch-7c6bjmdx.zalsalio.tooltip.status_running")
                    .method_27692(class_124.field_1060));
        }
        
        tooltip.add(class_2561.method_43471("item.temporal-stopwatch-7c6bjmdx.zalsalio.tooltip.detail")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("item.temporal-stopwatch-7c6bjmdx.zalsalio.tooltip.usage")
                .method_27692(class_124.field_1063));
        
        // The extra state line is added only when context.method_8035() is true, coloured
        // field_1078 when frozen and field_1060 when flowing.
        if (context.method_8035()) {
            tooltip.add(class_2561.method_43470("Time State: ").method_10852(
                class_2561.method_43470(frozen ? "FROZEN" : "FLOWING")
                    .method_27692(frozen ? class_124.field_1078 : class_124.field_1060)
            ));
        }
    }
}
