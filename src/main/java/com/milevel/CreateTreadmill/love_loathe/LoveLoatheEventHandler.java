/*
 * Triggers AI chat lines for maids standing on a treadmill, both periodically on server ticks and
 * whenever a maid's owner hits one. Both handlers stop when the TREADMILL_SAYING setting is 0.
 * Each finds the treadmill through LoveLoatheUtil.getTreadmillMaidOn. Each sends a prompt built by
 * LoveLoatheUtil.getTreadmillPromptSuffix through the maid's chat manager, with a zh_CN client
 * info.
 */
package com.milevel.CreateTreadmill.love_loathe;

import com.github.tartaricacid.touhoulittlemaid.ai.manager.entity.ChatClientInfo;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.milevel.CreateTreadmill.CreateTreadmillMod;

import java.util.Collections;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class LoveLoatheEventHandler {
    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event){
        if(CreateTreadmillMod.CONFIG.TREADMILL_SAYING.get() == 0) return;
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            // Only maids within 32 blocks of an online player are checked.
            player.level().getEntitiesOfClass(EntityMaid.class, player.getBoundingBox().inflate(32)).forEach(maid -> {
                // The setting counts minutes at 20 ticks per second, so a value of 3 fires when
                // the maid's tickCount is a multiple of 3600.
                if((maid.tickCount % (20 * 60 * CreateTreadmillMod.CONFIG.TREADMILL_SAYING.get())) !=  0) return;
                var t = LoveLoatheUtil.getTreadmillMaidOn(maid);
                if(t == null) return;
                var manager = maid.getAiChatManager();
                var info = new ChatClientInfo(player.getName().getString(), "zh_CN", Collections.emptyList());
                var suffix = LoveLoatheUtil.getTreadmillPromptSuffix(maid);
                // No chat is sent when the maid's owner is not a player.
                if(suffix == null) return;
                manager.chat(suffix, info, player);
            });
        }
    }

    @SubscribeEvent
    public static void onMaidHurt(LivingDamageEvent.Post event){
        if(CreateTreadmillMod.CONFIG.TREADMILL_SAYING.get() == 0) return;
        if(event.getEntity().level().isClientSide) return;
        if(!(event.getEntity() instanceof EntityMaid maid)) return;
        // Only damage dealt directly by the maid's own owner player counts; other attackers are
        // ignored.
        if(!(maid.getOwner() instanceof Player player) || event.getSource().getEntity() != player) return;
        var t = LoveLoatheUtil.getTreadmillMaidOn(maid);
        if(t == null) return;
        var manager = maid.getAiChatManager();
        var info = new ChatClientInfo(player.getName().getString(), "zh_CN", Collections.emptyList());
        manager.chat(LoveLoatheUtil.getTreadmillPromptSuffix(maid) + "但不过你的主人攻击了你尝试加速并成功了，你可以使用“站起来”工具下跑步机（如果有的话）", info, (ServerPlayer) player);
    }
}
