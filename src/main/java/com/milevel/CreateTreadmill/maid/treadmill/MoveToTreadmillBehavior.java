/*
 * A walk task that lets a maid target only the block stored in her treadmill memory.
 */
package com.milevel.CreateTreadmill.maid.treadmill;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task.MaidMoveToBlockTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.milevel.CreateTreadmill.maid.MaidPlugin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class MoveToTreadmillBehavior extends MaidMoveToBlockTask {
    public MoveToTreadmillBehavior(float movementSpeed) {
        super(movementSpeed);
    }

    @Override
    protected boolean shouldMoveTo(ServerLevel serverLevel, EntityMaid entityMaid, BlockPos blockPos) {
        // isMemoryValue is false when the memory is empty, so if no treadmill position is stored,
        // no block qualifies.
        return entityMaid.getBrain().isMemoryValue(MaidPlugin.TREADMILL_MEMORY.get(), blockPos);
    }
}
