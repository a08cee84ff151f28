// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.api.entity.ai

import net.minecraft.world.entity.ai.sensing.*

interface IExtraMaidBrain {
  // Abstract here; Touhou Little Maid defaults both to empty lists.
  fun getExtraMemoryTypes(): List<net.minecraft.world.entity.ai.memory.MemoryModuleType<*>>
  fun getExtraSensorTypes(): List<SensorType<out Sensor<in com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid>>>
}
