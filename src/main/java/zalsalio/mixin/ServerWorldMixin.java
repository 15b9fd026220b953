package zalsalio.mixin;

import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import zalsalio.TemporalStopwatch;

/**
 * Global Server World Mixin to freeze all time sources per world
 */
@Mixin(class_3218.class)
public class ServerWorldMixin {
    
    /**
     * Freeze world tick when stopwatch is active in this world
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void temporal_stopwatch$freezeEverything(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole tick, so nothing in this world advances. The time
        // read here therefore stays at its value at freeze.
        class_3218 self = (class_3218) (Object) this;
        
        // Check if time is frozen in this specific world
        if (TemporalStopwatch.isTimeFrozenInWorld(self)) {
            // 将当前时间记录为冻结时间
            TemporalStopwatch.setFrozenTime(self, self.method_8532());
            
            // Cancel the entire world tick - this freezes everything in this world
            ci.cancel();
        }
    }

    /**
     * Prevent time of day from changing when frozen
     */
    @Inject(method = "setTimeOfDay", at = @At("HEAD"), cancellable = true)
    private void temporal_stopwatch$preventTimeChange(long timeOfDay, CallbackInfo ci) {
        // An incoming value equal to the stored frozen time passes through. Only differing values
        // are cancelled and replaced.
        class_3218 self = (class_3218) (Object) this;
        
        // 如果正在恢复时间，避免递归调用
        if (TemporalStopwatch.isRestoringTime()) {
            return;
        }
        
        // 如果时间被冻结，强制保持原始时间
        if (TemporalStopwatch.isTimeFrozenInWorld(self)) {
            long frozenTime = TemporalStopwatch.getFrozenTime(self);
            // With no stored time (-1) the change is allowed, so a frozen flag without a time
            // cannot block it.
            if (frozenTime != -1 && timeOfDay != frozenTime) {
                // 阻止时间改变，强制设置为冻结时间
                ci.cancel();
                
                // 重新设置为冻结时间（设置标记，避免递归）
                TemporalStopwatch.setRestoringTime(true);
                // 使用 ServerWorld 自身的方法来设置时间，但避免递归
                self.method_29199(frozenTime);
                // Cleared right after the restore call, so later external changes are checked
                // again.
                TemporalStopwatch.setRestoringTime(false);
            }
        }
    }
}
