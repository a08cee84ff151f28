/*
 * Touhou Little Maid extension that adds the treadmill task and an extra maid brain. Its sensor
 * keeps TREADMILL_MEMORY pointing at the nearest treadmill block entity that is free or already
 * held by that maid. The two deferred registers here are attached to the mod bus by the mod
 * constructor, so the holders resolve only after registration.
 */
package com.milevel.CreateTreadmill.maid;

import com.github.tartaricacid.touhoulittlemaid.api.*;
import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.ExtraMaidBrainManager;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskManager;
import com.milevel.CreateTreadmill.CreateTreadmillMod;
import com.milevel.CreateTreadmill.block.TreadmillBlockEntity;
import com.milevel.CreateTreadmill.maid.treadmill.UseTreadmillTask;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.*;
import net.neoforged.neoforge.registries.*;

@LittleMaidExtension
public class MaidPlugin implements ILittleMaid {
    public static final DeferredRegister<SensorType<?>> SENSOR_TYPES = DeferredRegister.create(Registries.SENSOR_TYPE, CreateTreadmillMod.MODID);
    public static final DeferredRegister<MemoryModuleType<?>> MEMORY_MODULE_TYPES = DeferredRegister.create(Registries.MEMORY_MODULE_TYPE, CreateTreadmillMod.MODID);
    /**
     * TreadmillSensor::new gives a fresh sensor each time the type makes one.
     */
    public static final DeferredHolder<SensorType<?>, SensorType<TreadmillSensor>> TREADMILL_SENSOR = SENSOR_TYPES.register("treadmill", () -> new SensorType<>(TreadmillSensor::new));
    /**
     * The memory has no codec (Optional.empty()), so vanilla does not write it to save data.
     */
    public static final DeferredHolder<MemoryModuleType<?>, MemoryModuleType<BlockPos>> TREADMILL_MEMORY = MEMORY_MODULE_TYPES.register("treadmill", () -> new MemoryModuleType<>(Optional.empty()));

    @Override
    public void addMaidTask(TaskManager manager) {
        manager.add(new UseTreadmillTask());
    }

    @Override
    public void addExtraMaidBrain(ExtraMaidBrainManager manager) {
        manager.addExtraMaidBrain(new ExtraMaidBrain());
    }

    public static class TreadmillSensor extends Sensor<EntityMaid> {
        @Override
        public void doTick(ServerLevel level, EntityMaid maid) {
            // Scans a cube with sides of 2·radius+1. For example, a radius of 8 checks 17³ = 4913
            // positions on each sensor run.
            int radius = CreateTreadmillMod.CONFIG.TREADMILL_TEST_RADIUS.get();
            BlockPos center = maid.blockPosition(), nearest = null;
            for (BlockPos pos : BlockPos.betweenClosed(center.offset(-radius, -radius, -radius), center.offset(radius, radius, radius))) {
                // A treadmill counts when it is free or already ridden by this maid, so her own
                // treadmill stays remembered while she runs on it. Only BOTTOM_FRONT positions
                // hold the block entity, so those are the positions stored.
                if (level.getBlockEntity(pos) instanceof TreadmillBlockEntity be && (be.getOnTreadmillEntity() == null || be.getOnTreadmillEntity() == maid)
                        && (nearest == null || pos.distSqr(center) < nearest.distSqr(center))) nearest = pos.immutable();
            }
            // With no match the memory is erased rather than left pointing at an old position.
            if (nearest == null) maid.getBrain().eraseMemory(TREADMILL_MEMORY.get());
            else maid.getBrain().setMemory(TREADMILL_MEMORY.get(), nearest);
        }

        @Override
        public Set<MemoryModuleType<?>> requires() {
            // Declares the one memory this sensor writes.
            return Set.of(TREADMILL_MEMORY.get());
        }
    }
}
