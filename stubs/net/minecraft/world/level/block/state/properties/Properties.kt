// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties

open class Property<T : Comparable<T>>

class EnumProperty<T : Enum<T>> : Property<T>() {
  /**
   * The name and class are ignored here, unlike in Minecraft.
   */
  companion object { @JvmStatic fun <T : Enum<T>> create(name: String, type: Class<T>) = EnumProperty<T>() }
}
