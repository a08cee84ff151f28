/*
 * Places the treadmill block item only when its whole footprint, two blocks wide and two tall, is
 * free: the base placement check runs first, then three more cells are tested.
 */
package com.milevel.CreateTreadmill.item;

import com.milevel.CreateTreadmill.CreateTreadmillMod;
import com.milevel.CreateTreadmill.block.TreadmillBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

public class TreadmillItem extends BlockItem {
    public TreadmillItem(Properties pProperties) {
        super(CreateTreadmillMod.TREADMILL_BLOCK.get(), pProperties);
    }

    @Override
    protected boolean canPlace(BlockPlaceContext pContext, BlockState pState) {
        Direction facing = pState.getValue(TreadmillBlock.HORIZONTAL_FACING);
        if (!super.canPlace(pContext, pState)) return false;
        BlockPos frontBlockPos = BlockPos.ZERO;
        // Steps one block from the clicked position in the facing direction to find the front
        // cell; facing NORTH from (0,64,0) gives (0,64,-1).
        switch (facing) {
            case NORTH -> frontBlockPos = pContext.getClickedPos().north(1);
            case SOUTH -> frontBlockPos = pContext.getClickedPos().south(1);
            case WEST -> frontBlockPos = pContext.getClickedPos().west(1);
            case EAST -> frontBlockPos = pContext.getClickedPos().east(1);
        }
        BlockPos upPos = pContext.getClickedPos().above(1);
        BlockPos frontUpBlockPos = frontBlockPos.above(1);
        // All three extra cells must be replaceable, such as air, so any solid block there cancels
        // placement.
        return pContext.getLevel().getBlockState(frontBlockPos).canBeReplaced() && pContext.getLevel().getBlockState(upPos).canBeReplaced() && pContext.getLevel().getBlockState(frontUpBlockPos).canBeReplaced();
    }
}
