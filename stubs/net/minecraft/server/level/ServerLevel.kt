// Minecraft stand-in.
package net.minecraft.server.level

class ServerLevel(val server: net.minecraft.server.MinecraftServer) : net.minecraft.world.level.Level() {
  init { server.allLevels.add(this) }
  fun tick() {
    for (entity in entities.toList()) {
      entity.tickCount++
      entity.tick()
      val on = entity.blockPosition().below(1)
      // stepOn fires every tick here, even when the entity is off the ground, unlike in Minecraft.
      getBlockState(on).block.stepOn(this, on, getBlockState(on), entity)
    }
    entities.removeIf { !it.isAlive }
    blockEntities.values.toList().forEach { (it as com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity).tick() }
  }
}

class ServerPlayer(level: ServerLevel) : net.minecraft.world.entity.player.Player(level) {
  init { level.server.playerList.players.add(this) }
}
