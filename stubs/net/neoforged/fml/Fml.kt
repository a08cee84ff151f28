// NeoForge stand-in.
package net.neoforged.fml

import net.neoforged.neoforge.common.ModConfigSpec

class ModContainer {
  val configs = HashMap<Any, ModConfigSpec>()
  fun registerConfig(type: net.neoforged.fml.config.ModConfig.Type, spec: ModConfigSpec) { configs[type] = spec }
}

class ModList {
  val loaded = HashSet<String>()
  fun isLoaded(modId: String) = modId in loaded
  companion object { private val INSTANCE = ModList(); @JvmStatic fun get() = INSTANCE }
}
