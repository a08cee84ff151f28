// Stand-in for NeoForge.
package net.neoforged.fml.config

class ModConfig { enum class Type { SERVER } }
