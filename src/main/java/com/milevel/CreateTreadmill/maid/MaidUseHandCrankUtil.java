/*
 * Computes the stress a maid produces on a hand crank from her favorability and the stress config.
 */
package com.milevel.CreateTreadmill.maid;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.sch246.muhc.Config;

public class MaidUseHandCrankUtil {
    /**
     * 计算女仆使用手摇机产生的压力值：
     * 单次压力 = 基础压力 + 好感度 × 每点好感度压力，再乘以按好感度和双手操作配置得到的次数。
     */
    public static float getMaidStress(EntityMaid maid) {
        // Config values are truncated to int before the multiply.
        int once = (int) Config.BASE_STRESS.get() + maid.getFavorability() * (int) Config.STRESS_PER_FAVORABILITY.get();
        int count = 1;
        // Only exactly 384 takes this branch. For example, favorability 200 with two-handed
        // operation on gives count 2, and anything below 192 keeps count 1.
        if (maid.getFavorability() == 384) {
            // 好感度满值：开启双手操作时为 4 次，否则为 2 次
            count = Config.TWO_HANDED_OPERATION.get() ? 4 : 2;
        } else if (maid.getFavorability() >= 192.0F) {
            // 开启双手操作时压力翻倍
            count = Config.TWO_HANDED_OPERATION.get() ? 2 : 1;
        }
        return once * count;
    }
}
