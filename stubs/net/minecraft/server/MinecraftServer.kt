// Minecraft stand-in.
package net.minecraft.server

import net.minecraft.server.level.*

class MinecraftServer {
  val allLevels = ArrayList<ServerLevel>()
  val playerList = PlayerList()
  // hasTimeLeft is ignored here, and no ServerTickEvent.Pre is posted, unlike NeoForge's server
  // loop.
  fun tickServer(hasTimeLeft: java.util.function.BooleanSupplier) {
    allLevels.forEach { it.tick() }
    net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(net.neoforged.neoforge.event.tick.ServerTickEvent.Post(this))
  }
}

class PlayerList { val players = ArrayList<ServerPlayer>() }
