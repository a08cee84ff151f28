/*
 * Hooks call-response's stand-up action so that a maid is taken off the treadmill before that
 * action runs; @Pseudo lets the mixin load even when that mod is absent.
 */
package com.milevel.CreateTreadmill.mixin.love_loathe;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.milevel.CreateTreadmill.love_loathe.LoveLoatheUtil;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在 call-response 的 StandUpAction 执行前，让女仆离开跑步机。
 */
@Pseudo
@Mixin(targets = "com.github.JumDa5he.callresponse.compat.broadcast.actions.StandUpAction")
public class StandUpActionMixin {

    /**
     * Declares the target's private static isSitting so that mixin code can call it; Mixin binds
     * such calls to the real method, so this body does not run.
     */
    @Shadow
    private static boolean isSitting(EntityMaid maid) {
        throw new UnsupportedOperationException("Implemented via mixin");
    }

    /**
     * Runs at HEAD, ahead of all of execute's own logic; the parameters must match the target's
     * static signature.
     */
    @Inject(method = "execute", at = @At("HEAD"))
    private static void exitTreadmill(EntityMaid maid, ServerPlayer debugPlayer, CallbackInfo ci) {
        LoveLoatheUtil.exitTreadmill(maid);
    }
}
