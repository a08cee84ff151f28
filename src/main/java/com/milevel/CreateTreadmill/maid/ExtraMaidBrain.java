/*
 * Supplies the maid brain with the extra parts needed for treadmill work: one sensor type and one
 * memory type, both read from MaidPlugin's registered holders.
 */
package com.milevel.CreateTreadmill.maid;

import com.github.tartaricacid.touhoulittlemaid.api.entity.ai.IExtraMaidBrain;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;

public class ExtraMaidBrain implements IExtraMaidBrain {
    @Override
    public List<SensorType<? extends Sensor<? super EntityMaid>>> getExtraSensorTypes() {
        ArrayList<SensorType<? extends Sensor<? super EntityMaid>>> sensors = new ArrayList<>();
        // A new list is built on each call, and get() needs the sensor type to be registered
        // already.
        sensors.add(MaidPlugin.TREADMILL_SENSOR.get());
        return sensors;
    }

    @Override
    public List<MemoryModuleType<?>> getExtraMemoryTypes() {
        ArrayList<MemoryModuleType<?>> memories = new ArrayList<>();
        // This memory's value is what MoveToTreadmillBehavior compares each candidate block
        // position against.
        memories.add(MaidPlugin.TREADMILL_MEMORY.get());
        return memories;
    }
}
