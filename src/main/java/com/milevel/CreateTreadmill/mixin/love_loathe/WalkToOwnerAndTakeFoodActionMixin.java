/*
 * Before call-response's walk-to-owner-and-take-food action stands a maid up, this takes her off
 * the treadmill; @Pseudo tolerates that mod being absent.
 */
package com.milevel.CreateTreadmill.mixin.love_loathe;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.milevel.CreateTreadmill.love_loathe.LoveLoatheUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在 call-response 的 WalkToOwnerAndTakeFoodAction 让女仆站起前，让女仆离开跑步机。
 */
@Pseudo
@Mixin(targets = "com.github.JumDa5he.callresponse.compat.broadcast.actions.WalkToOwnerAndTakeFoodAction")
public class WalkToOwnerAndTakeFoodActionMixin {

    /**
     * Injected at the start of the static standUp, so the maid leaves the treadmill first; the
     * parameter list has to match the target method.
     */
    @Inject(method = "standUp", at = @At("HEAD"))
    private static void exitTreadmill(EntityMaid maid, CallbackInfo ci) {
        LoveLoatheUtil.exitTreadmill(maid);
    }
}
