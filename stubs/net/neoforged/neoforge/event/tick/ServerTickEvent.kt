// Stand-in for NeoForge.
package net.neoforged.neoforge.event.tick

abstract class ServerTickEvent(val server: net.minecraft.server.MinecraftServer) : net.neoforged.bus.api.Event() {
    class Post(server: net.minecraft.server.MinecraftServer) : ServerTickEvent(server)
}
