/*
 * A multi-block treadmill. One placed item fills several positions that share a facing and differ
 * only in PART. Every lookup goes through findPart to reach the single BOTTOM_FRONT position,
 * which alone holds the block entity and the shaft. Placing writes the other parts, and removing a
 * part clears the rest unless the new state is still a treadmill. Stepping on any part hands a
 * living entity to that one block entity.
 */
package com.milevel.CreateTreadmill.block;

import com.milevel.CreateTreadmill.CreateTreadmillMod;
import com.milevel.CreateTreadmill.Part;
import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class TreadmillBlock extends HorizontalKineticBlock implements IBE<TreadmillBlockEntity> {
    /**
     * findPart computes positions from this enum's ordinals, so reordering Part moves every
     * computed part.
     */
    public static final EnumProperty<Part> PART = EnumProperty.create("part", Part.class);

    public TreadmillBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(PART);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The clicked position always becomes BOTTOM_BACK and faces the way the placer looks.
        // setPlacedBy builds the other parts outward from here.
        return defaultBlockState().setValue(HORIZONTAL_FACING, context.getHorizontalDirection()).setValue(PART, Part.BOTTOM_BACK);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Each other part is written with flag 3, so neighbours and clients are updated.
        // BOTTOM_BACK itself is skipped because it is the block already placed.
        for (Part part : Part.values()) {
            if (part != Part.BOTTOM_BACK) level.setBlock(findPart(level, state, pos, part), state.setValue(PART, part), 3);
        }
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A change to another treadmill state, such as a PART or facing update, is not a removal,
        // so the other parts stay.
        if (newState.is(this)) return;
        for (Part part : Part.values()) {
            BlockPos other = findPart(level, state, pos, part);
            // The loop reaches this position too, but it already holds newState and is skipped.
            // Each removed part repeats this loop, and the is(this) check stops the cascade at
            // positions already cleared.
            if (level.getBlockState(other).is(this)) level.removeBlock(other, false);
        }
    }

    /**
     * Moves by the difference in ordinal parity along the facing and by the difference in ordinal
     * halves upward. For example, from ordinal 3 to ordinal 0 gives 3%2-0%2 = 1 step along the
     * facing and 3/2-0/2 = 1 up. Asking for the part the state already has returns pos unchanged.
     */
    public static BlockPos findPart(Level level, BlockState state, BlockPos pos, Part part) {
        int from = state.getValue(PART).ordinal(), to = part.ordinal();
        return pos.relative(state.getValue(HORIZONTAL_FACING), from % 2 - to % 2).above(from / 2 - to / 2);
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Only a living entity can claim the treadmill, and only while no rider is held, so a
        // second entity stepping on does not replace the first.
        if (entity instanceof LivingEntity && level.getBlockEntity(findPart(level, state, pos, Part.BOTTOM_FRONT)) instanceof TreadmillBlockEntity be
                && be.getOnTreadmillEntity() == null) be.setOnTreadmillEntity(entity);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Only BOTTOM_FRONT gets a block entity; every other part reaches it through findPart.
        return state.getValue(PART) == Part.BOTTOM_FRONT ? IBE.super.newBlockEntity(pos, state) : null;
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        // The shaft turns about the horizontal axis across the belt. For example, facing north
        // gives clockwise east, so the X axis.
        return state.getValue(HORIZONTAL_FACING).getClockWise().getAxis();
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // A shaft can connect only to BOTTOM_FRONT, and only on its two faces along the rotation
        // axis.
        return state.getValue(PART) == Part.BOTTOM_FRONT && face.getAxis() == getRotationAxis(state);
    }

    @Override
    public Class<TreadmillBlockEntity> getBlockEntityClass() {
        return TreadmillBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends TreadmillBlockEntity> getBlockEntityType() {
        return CreateTreadmillMod.TREADMILL_BLOCK_ENTITY.get();
    }
}
