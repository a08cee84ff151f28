// Minecraft stand-in: a translatable text reads as its key and arguments.
package net.minecraft.network.chat

class Component(val string: String) {
  companion object {
    @JvmStatic fun translatable(key: String, vararg args: Any) = Component(key + args.joinToString("") { " " + ((it as? Component)?.string ?: it) })
  }
}
