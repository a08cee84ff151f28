// Minecraft stand-in.
package net.minecraft.world.entity.ai.sensing

import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.ai.memory.MemoryModuleType

abstract class Sensor<E : LivingEntity> {
  abstract fun doTick(level: ServerLevel, entity: E)
  abstract fun requires(): Set<MemoryModuleType<*>>
}

class SensorType<U : Sensor<*>>(private val factory: java.util.function.Supplier<U>) { fun create() = factory.get() }

class Brain<E : LivingEntity>(sensorTypes: List<SensorType<out Sensor<in E>>>) {
  private val sensors = sensorTypes.map { it.create() }
  private val memories = HashMap<MemoryModuleType<*>, Any>()
  fun <U : Any> setMemory(type: MemoryModuleType<U>, value: U) { memories[type] = value }
  fun eraseMemory(type: MemoryModuleType<*>) = memories.remove(type)
  fun <U> isMemoryValue(type: MemoryModuleType<U>, value: U) = memories[type] == value
  /**
   * doTick runs on every call here, while Minecraft's sensors scan only at their own rate.
   */
  fun tick(level: ServerLevel, entity: E) = sensors.forEach { it.doTick(level, entity) }
}
