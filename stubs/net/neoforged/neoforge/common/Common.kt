// Stand-in for NeoForge.
package net.neoforged.neoforge.common

class ModConfigSpec {
    class Builder {
        fun <T> define(path: String, defaultValue: T) = net.createmod.catnip.config.ConfigBase.CValue(defaultValue)
        fun build() = ModConfigSpec()
    }
}

object NeoForge { @JvmField val EVENT_BUS = net.neoforged.bus.api.BusBuilder.builder().build() }
