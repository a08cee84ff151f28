/*
 * Helpers that link maids to treadmills and build chat prompts about their run. Treadmill lookup
 * goes from the block under the maid to the bottom-front part, whose block entity tracks who is on
 * it; exitTreadmill clears that. Hunger drives an efficiency curve. The prompt suffix mixes that
 * efficiency with hunger and with the maid's trust, fear and emotional tendency toward its owner.
 */
package com.milevel.CreateTreadmill.love_loathe;

import com.github.JumDa5he.callresponse.compat.emotion.EmotionData;
import com.github.JumDa5he.callresponse.compat.hunger.HungerData;
import com.github.JumDa5he.callresponse.compat.task.LazyMaidTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.milevel.CreateTreadmill.CreateTreadmillMod;
import com.milevel.CreateTreadmill.Part;
import com.milevel.CreateTreadmill.block.TreadmillBlock;
import com.milevel.CreateTreadmill.block.TreadmillBlockEntity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class LoveLoatheUtil {
    private static final Random RANDOM = new Random();

    /**
     * Bell-shaped curve peaking at 2 when hunger is 80: hunger 60 gives 2·e^-0.5 ≈ 1.21, and
     * hunger 40 gives 2·e^-2 ≈ 0.27.
     */
    public static double getHungerEfficiency(EntityMaid maid) {
        return 2 * Math.exp(-Math.pow((HungerData.get(maid) - 80), 2) / 800.0);
    }

    /**
     * Non-maid entities get a neutral efficiency of 1.
     */
    public static double getHungerEfficiency(LivingEntity entity) {
        if(entity instanceof EntityMaid entityMaid) {
            return getHungerEfficiency(entityMaid);
        }
        return 1;
    }

    public static void exitTreadmill(EntityMaid maid) {
        var t = getTreadmillMaidOn(maid);
        if(t == null) return;
        t.setOnTreadmillEntity(null);
    }

    public static TreadmillBlockEntity getTreadmillMaidOn(EntityMaid maid) {
        // Looks one block below the maid's block position, which is the block it stands on, and
        // returns null unless that block is a treadmill.
        var pos = maid.blockPosition().below(1);
        var state = maid.level().getBlockState(pos);
        if(!state.is(CreateTreadmillMod.TREADMILL_BLOCK)) return null;
        // Any part of the treadmill resolves to the BOTTOM_FRONT position, where the block entity
        // is read.
        var treadmill = TreadmillBlock.findPart(maid.level(), state, pos, Part.BOTTOM_FRONT);
        if(maid.level().getBlockEntity(treadmill) instanceof TreadmillBlockEntity blockEntity) {
            return blockEntity;
        }
        return null;
    }

    public static boolean isLazy(EntityMaid maid) {
        return maid.getTask() instanceof LazyMaidTask;
    }

    /**
     * Entities other than maids are never lazy.
     */
    public static boolean isLazy(Entity entity) {
        if(entity instanceof EntityMaid maid) {
            return maid.getTask() instanceof LazyMaidTask;
        }
        return false;
    }

    public static @Nullable String getTreadmillPromptSuffix(EntityMaid maid) {
        // Returns null without an owner player, since the emotion data is looked up per owner
        // UUID.
        if (!(maid.getOwner() instanceof Player player)) return null;
        UUID playerId = player.getUUID();
        float hunger = HungerData.get(maid);
        EmotionData.EmotionTendency t = EmotionData.getTendency(maid, playerId);
        EmotionData.EmotionValues v = EmotionData.get(maid, playerId);
        double efficiency = getHungerEfficiency(maid);
        
        // 根据饥饿效率决定状态描述
        String state;
        // With the curve above, efficiency exceeds 1.7 only when hunger is within about 11.4 of
        // 80; hunger 60 (1.21) lands in the second band.
        if (efficiency > 1.7) {
            state = "轻松状态：你步伐轻快，呼吸平稳，还有余力和主人聊天";
        } else if (efficiency > 1) {
            state = "正常状态：你在认真跑步，略微有些气喘，但还能分心说话";
        } else if (efficiency > 0.5) {
            state = "吃力状态：你有些疲惫，说话断断续续，需要喘气";
        } else {
            state = "精疲力尽状态：你非常累，说话很短，甚至夹杂喘息";
        }
        
        // 根据情感倾向调整回复风格
        return switch (t) {
            case BOND -> "（你正在跑步机上运动，当前饱食度" + hunger + "，效率" + 
                String.format("%.2f", efficiency) + "，信任" + v.trust() + "，恐惧" + v.fear() + 
                "，羁绊状态：你一边轻快地跑着，一边带着亲昵的语气和主人撒娇交流，" + state + "）";
            case FRIENDLY -> "（你正在跑步机上运动，当前饱食度" + hunger + "，效率" + 
                String.format("%.2f", efficiency) + "，信任" + v.trust() + "，恐惧" + v.fear() + 
                "，友好状态：你愿意一边跑步一边和主人聊天，语气轻松自然，" + state + "）";
            case STRANGER -> "（你正在跑步机上运动，当前饱食度" + hunger + "，效率" + 
                String.format("%.2f", efficiency) + "，信任" + v.trust() + "，恐惧" + v.fear() + 
                "，陌生状态：你保持礼貌，一边跑步一边简短回应主人，语气稍显疏离，" + state + "）";
            case FEARFUL -> "（你正在跑步机上运动，当前饱食度" + hunger + "，效率" + 
                String.format("%.2f", efficiency) + "，信任" + v.trust() + "，恐惧" + v.fear() + 
                "，畏惧状态：你有些紧张，小心翼翼地回应主人，说话时带着不安，" + state + "）";
            case TERRIFIED -> "（你正在跑步机上运动，当前饱食度" + hunger + "，效率" + 
                String.format("%.2f", efficiency) + "，信任" + v.trust() + "，恐惧" + v.fear() + 
                "，恐惧状态：你非常害怕主人，交流时明显拘谨甚至想停止跑步远离，" + state + "）";
            case CONFLICTED -> "（你正在跑步机上运动，当前饱食度" + hunger + "，效率" + 
                String.format("%.2f", efficiency) + "，信任" + v.trust() + "，恐惧" + v.fear() + 
                "，矛盾状态：你表面正常交流，但内心有些不安和依赖交织，说话偶尔迟疑，" + state + "）";
            case NEUTRAL -> "（你正在跑步机上运动，当前饱食度" + hunger + "，效率" + 
                String.format("%.2f", efficiency) + "，信任" + v.trust() + "，恐惧" + v.fear() + 
                "，中立状态：你只是完成任务，语气平淡地回应主人，" + state + "）";
        };
    }
}
