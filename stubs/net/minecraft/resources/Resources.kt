// Minecraft stand-in.
package net.minecraft.resources

/**
 * Nothing is validated here, unlike Minecraft, which throws on invalid characters.
 */
data class ResourceLocation(val namespace: String, val path: String) {
  companion object { @JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path) }
}

class ResourceKey(private val location: ResourceLocation) { fun location() = location }
