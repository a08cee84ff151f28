/*
 * Kinetic generator held by the treadmill's BOTTOM_FRONT block. It keeps one rider, pins it to the
 * belt on each server tick, and turns the rider's state into a generated speed. Both
 * setOnTreadmillEntity and tick end in updateSpeed, which pushes a changed speed into the network.
 * When TREADMILL_SPEED_UP is on, onRiderHurt starts a boost window that tick counts down. A maid
 * rider has her home set and cleared and raises stress capacity by her level; hunger and laziness
 * checks apply only when callresponse is loaded.
 */
package com.milevel.CreateTreadmill.block;

import static com.milevel.CreateTreadmill.CreateTreadmillMod.CONFIG;

import com.milevel.CreateTreadmill.CreateTreadmillMod;
import com.milevel.CreateTreadmill.Part;
import com.milevel.CreateTreadmill.love_loathe.LoveLoatheUtil;
import com.milevel.CreateTreadmill.maid.MaidHelper;
import com.milevel.CreateTreadmill.sable.SableUtil;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public class TreadmillBlockEntity extends GeneratingKineticBlockEntity {
    /**
     * The one rider. Null means free, which stepOn and the maid sensor both test for.
     */
    private Entity onTreadmillEntity;
    /**
     * The last speed handed to the network. updateSpeed compares against it so that
     * updateGeneratedRotation runs only on a change.
     */
    private float generatedSpeed;
    /**
     * Ticks of doubled speed left after the rider was hurt. onRiderHurt sets it to 100, and tick
     * lowers it by one each time.
     */
    private int boostTicks;

    public TreadmillBlockEntity(BlockPos pos, BlockState state) {
        super(CreateTreadmillMod.TREADMILL_BLOCK_ENTITY.get(), pos, state);
    }

    public Entity getOnTreadmillEntity() {
        return onTreadmillEntity;
    }

    public void setOnTreadmillEntity(Entity entity) {
        // The old rider's maid home is cleared before the new rider is stored. The speed is then
        // recomputed at once rather than on the next tick.
        if (MaidHelper.isMaid(onTreadmillEntity)) MaidHelper.clearMaidHome(onTreadmillEntity);
        onTreadmillEntity = entity;
        if (MaidHelper.isMaid(entity)) MaidHelper.setMaidHome(entity);
        updateSpeed();
    }

    public boolean isMoving() {
        if (onTreadmillEntity == null) return false;
        Vec3 move = onTreadmillEntity.getKnownMovement();
        var facing = getBlockState().getValue(TreadmillBlock.HORIZONTAL_FACING).getNormal();
        // Counts as moving at a horizontal speed of at least 0.1 per tick (0.01 squared) with a
        // positive part along the facing. For example, a move of (0.05, 0, 0.05) squares to 0.005
        // and counts as still.
        return move.x * move.x + move.z * move.z >= 0.01 && move.x * facing.getX() + move.z * facing.getZ() > 0;
    }

    @Override
    public float getGeneratedSpeed() {
        return generatedSpeed;
    }

    @Override
    public float calculateAddedStressCapacity() {
        // capacity = TREADMILL_STRESS + maid level × MAID_MAGNIFICATION. A non-maid rider, or no
        // rider, counts as level 0.
        int maidLevel = MaidHelper.isMaid(onTreadmillEntity) ? MaidHelper.getMaidLevel(onTreadmillEntity) : 0;
        return CONFIG.TREADMILL_STRESS.get() + maidLevel * CONFIG.MAID_MAGNIFICATION.get();
    }

    private boolean isLazy() {
        // The mod check comes first, so LoveLoatheUtil is reached only when callresponse is
        // loaded.
        return ModList.get().isLoaded("callresponse") && LoveLoatheUtil.isLazy(onTreadmillEntity);
    }

    private void updateSpeed() {
        double efficiency = ModList.get().isLoaded("callresponse") && onTreadmillEntity instanceof LivingEntity living ? LoveLoatheUtil.getHungerEfficiency(living) : 1;
        // Speed is TREADMILL_BASE_SPEED × hunger efficiency, doubled while boostTicks is positive.
        // It is 0 when SableUtil reports no movement or the rider is lazy. Efficiency is 1 without
        // callresponse or without a living rider. For example, a base of 32 with efficiency 1 and
        // an active boost gives 64.
        float speed = SableUtil.isMoving(this) && !isLazy() ? (float) (CONFIG.TREADMILL_BASE_SPEED.get() * efficiency * (boostTicks > 0 ? 2 : 1)) : 0;
        // An exact float comparison: an unchanged speed skips updateGeneratedRotation, so the
        // network is touched only on a change.
        if (speed == generatedSpeed) return;
        generatedSpeed = speed;
        updateGeneratedRotation();
    }

    @Override
    public void tick() {
        super.tick();
        // The countdown runs before updateSpeed. A boost set to 100 therefore keeps the speed
        // doubled through 99 ticks, and it drops on the 100th.
        if (boostTicks > 0) boostTicks--;
        // Held in a local because setOnTreadmillEntity(null) at the end of this block can clear
        // the field.
        Entity entity = onTreadmillEntity;
        // Rider handling is server-only. The client still counts the boost down and updates the
        // speed below.
        if (level != null && !level.isClientSide && entity != null) {
            var facing = getBlockState().getValue(TreadmillBlock.HORIZONTAL_FACING);
            Vec3 direction = SableUtil.getOnEntityDirection(level, worldPosition, facing);
            // The rider is pinned each tick at the block above, half a block back against the
            // facing from its bottom centre, after passing through SableUtil.getReallyPosition.
            Vec3 place = SableUtil.getReallyPosition(level, Vec3.atBottomCenterOf(worldPosition.above()).add(-facing.getNormal().getX() * 0.5, 0, -facing.getNormal().getZ() * 0.5));
            entity.teleportTo(place.x, place.y, place.z);
            // Players move themselves. Other riders that are not lazy are pushed at 0.2 times the
            // direction given by SableUtil.
            if (!(entity instanceof Player) && !isLazy()) entity.setDeltaMovement(direction.scale(0.2));
            boolean moving = SableUtil.isMoving(this);
            // Only a player rider pays food exhaustion, once per tick in which SableUtil reports
            // movement.
            if (moving && entity instanceof Player player) player.causeFoodExhaustion(CONFIG.TREADMILL_FOOD_MAGNIFICATION.getF());
            // The rider is thrown only when TREADMILL_DROP_IT is on, this treadmill generates
            // nothing and the network speed is negative. The rider is then flung at -2 times the
            // direction and 0.5 up.
            boolean thrown = CONFIG.TREADMILL_DROP_IT.get() && generatedSpeed == 0 && getSpeed() < 0;
            if (thrown) entity.setDeltaMovement(direction.scale(-2).add(0, 0.5, 0));
            // The rider is released when thrown, when dead, or when TREADMILL_BREAK is on and it
            // stops moving; releasing also clears a maid's home.
            if (thrown || !entity.isAlive() || CONFIG.TREADMILL_BREAK.get() && !moving) setOnTreadmillEntity(null);
        }
        // Runs every tick, with or without a rider, so the speed drops to 0 once the rider is gone
        // and an expired boost takes effect.
        updateSpeed();
    }

    @SubscribeEvent
    public static void onRiderHurt(LivingDamageEvent.Post event) {
        LivingEntity entity = event.getEntity();
        // Looks only at the block under the hurt entity's block position, so the treadmill is
        // found through whichever part the entity stands on.
        BlockPos below = entity.blockPosition().below(1);
        BlockState state = entity.level().getBlockState(below);
        if (CONFIG.TREADMILL_SPEED_UP.get() && state.is(CreateTreadmillMod.TREADMILL_BLOCK)
                && entity.level().getBlockEntity(TreadmillBlock.findPart(entity.level(), state, below, Part.BOTTOM_FRONT)) instanceof TreadmillBlockEntity be
                && be.onTreadmillEntity == entity) {
            // A repeated hit resets the window to 100 rather than adding to it.
            be.boostTicks = 100;
            be.updateSpeed();
        }
    }
}
