// Minecraft stand-in.
package net.minecraft.core.registries

/**
 * These are plain objects here, not Minecraft's registry ResourceKeys.
 */
object Registries {
  @JvmField val BLOCK = Any()
  @JvmField val ITEM = Any()
  @JvmField val BLOCK_ENTITY_TYPE = Any()
  @JvmField val SENSOR_TYPE = Any()
  @JvmField val MEMORY_MODULE_TYPE = Any()
}
