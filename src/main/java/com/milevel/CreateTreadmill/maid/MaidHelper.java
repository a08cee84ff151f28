/*
 * Static helpers that read a maid's favorability level and switch her home mode on or off, pinning
 * her schedule to where she stands.
 */
package com.milevel.CreateTreadmill.maid;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.world.entity.Entity;

public class MaidHelper {
    /**
     * All methods except isMaid cast straight to EntityMaid, so pass a non-maid only after isMaid
     * fails or a ClassCastException follows.
     */
    public static int getMaidLevel(Entity maid) {
        return ((EntityMaid)maid).getFavorabilityManager().getLevel();
    }
    public static boolean isMaid(Entity entity) {return entity instanceof EntityMaid;}

    public static void setMaidHome(Entity entity) {
        EntityMaid maid = (EntityMaid) entity;
        maid.setHomeModeEnable(true);
        // Dimension and the idle, work and sleep positions all become her current block.
        maid.getSchedulePos().setDimension(maid.level().dimension().location());
        maid.getSchedulePos().setIdlePos(entity.blockPosition());
        maid.getSchedulePos().setWorkPos(entity.blockPosition());
        maid.getSchedulePos().setSleepPos(entity.blockPosition());
    }

    public static void clearMaidHome(Entity entity) {
        EntityMaid maid = (EntityMaid) entity;
        // Only turns home mode off; the stored schedule positions are left unchanged.
        maid.setHomeModeEnable(false);
    }
}
