// Minecraft stand-in.
package net.minecraft.world.entity.player

open class Player(level: net.minecraft.world.level.Level, private val playerName: String) : net.minecraft.world.entity.LivingEntity(level) {
    override val name get() = net.minecraft.network.chat.Component(playerName)
    var exhaustion = 0f
    fun causeFoodExhaustion(exhaustion: Float) { this.exhaustion += exhaustion }
}
