// Minecraft stand-in.
package net.minecraft.world.entity.player

open class Player(level: net.minecraft.world.level.Level) : net.minecraft.world.entity.LivingEntity(level) {
  var exhaustion = 0f
  fun causeFoodExhaustion(exhaustion: Float) { this.exhaustion += exhaustion }
}
