package zalsalio;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zalsalio.item.TemporalStopwatchItem;

/**
 * Temporal Stopwatch Mod
 * Registers the time-freezing item and tracks the per-world freeze state.
 */
public class TemporalStopwatch implements ModInitializer {

    // Logger
    public static final String MOD_ID = "temporal-stopwatch-7c6bjmdx";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 已注册的秒表物品
    public static class_1792 TEMPORAL_STOPWATCH_ITEM;
    
    // 存储每个世界的时间冻结状态
    private static final Map<class_3218, Boolean> worldTimeFrozenState = new HashMap<>();
    // 存储每个世界被冻结的具体时间值
    private static final Map<class_3218, Long> worldFrozenTimes = new HashMap<>();
    // 防止无限递归的标记
    private static boolean restoringTime = false;

	// Runs the code to initialize the mod on both environments (Server & client)
	@Override
	public void onInitialize() {
        // Log a message on start up
		LOGGER.info("Initializing Temporal Stopwatch Mod!");

        // Create the Declaration of the item
        class_2960 itemId = new class_2960(MOD_ID, "zalsalio");
        // The id uses MOD_ID, the same string that prefixes the tooltip translation keys in the
        // item class.
        TEMPORAL_STOPWATCH_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            itemId,
            new TemporalStopwatchItem(new class_1792.class_1793().method_7889(1))
        );

         // Add item to the creative item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(TEMPORAL_STOPWATCH_ITEM);
        });
	}

    /**
     * Set the time frozen state for a world
     */
    public static void setGlobalTimeFrozen(class_3218 world, boolean frozen) {
        // The state flag is written before the time is captured, so isTimeFrozenInWorld already
        // reports true when the time is stored.
        worldTimeFrozenState.put(world, frozen);
        // Unfreezing drops the stored time, so getFrozenTime returns -1 for this world until it is
        // frozen again.
        if (frozen) {
            // 保存当前时间
            worldFrozenTimes.put(world, world.method_8532());
        } else {
            // 清除冻结时间
            worldFrozenTimes.remove(world);
        }
    }
    
    /**
     * Check if time is frozen in a specific world
     */
    public static boolean isTimeFrozenInWorld(class_3218 world) {
        return worldTimeFrozenState.getOrDefault(world, false);
    }

    /**
     * Get the frozen time for a specific world
     */
    public static long getFrozenTime(class_3218 world) {
        // -1 means no stored time, either never frozen or since unfrozen. Callers must check for
        // it before restoring.
        return worldFrozenTimes.getOrDefault(world, -1L);
    }

    /**
     * Update the stored frozen time, only if the world is currently frozen
     */
    public static void setFrozenTime(class_3218 world, long time) {
        // Skipped when unfrozen, so a late write cannot leave a stored time behind after an
        // unfreeze.
        if (isTimeFrozenInWorld(world)) {
            worldFrozenTimes.put(world, time);
        }
    }
    
    /**
     * Check if we're currently restoring time (to prevent recursion)
     */
    public static boolean isRestoringTime() {
        // While true, the setTimeOfDay hook lets the call through unchanged. This stops the
        // restore call from re-entering the hook.
        return restoringTime;
    }
    
    /**
     * Set the restoring time flag
     */
    public static void setRestoringTime(boolean restoring) {
        restoringTime = restoring;
    }
}
