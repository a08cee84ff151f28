// Stand-in for Minecraft.
package net.minecraft.server

class MinecraftServer {
    val allLevels = ArrayList<net.minecraft.server.level.ServerLevel>()
    val playerList = PlayerList()
    fun tickServer(hasTimeLeft: java.util.function.BooleanSupplier) {
        allLevels.forEach { it.tick() }
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(net.neoforged.neoforge.event.tick.ServerTickEvent.Post(this))
    }
}

class PlayerList { val players = ArrayList<net.minecraft.server.level.ServerPlayer>() }
