// Stand-in for NeoForge.
package net.neoforged.fml

class ModContainer {
    val configs = HashMap<Any, net.neoforged.neoforge.common.ModConfigSpec>()
    fun registerConfig(type: net.neoforged.fml.config.ModConfig.Type, spec: net.neoforged.neoforge.common.ModConfigSpec) { configs[type] = spec }
}

class ModList {
    val loaded = HashSet<String>()
    fun isLoaded(modId: String) = modId in loaded
    companion object { private val INSTANCE = ModList(); @JvmStatic fun get() = INSTANCE }
}
