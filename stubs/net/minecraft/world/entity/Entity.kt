// Minecraft stand-in.
package net.minecraft.world.entity

import net.minecraft.world.level.Level
import net.minecraft.world.phys.*

open class Entity(private val level: Level) {
  private val uuid = java.util.UUID.randomUUID()
  private var position = Vec3.ZERO
  @JvmField var tickCount = 0
  var deltaMovement = Vec3.ZERO
  var yRot = 0f
  var isAlive = true
  val knownMovement get() = deltaMovement
  val boundingBox get() = AABB(position, position.add(0.0, 1.8, 0.0))
  val name get() = net.minecraft.network.chat.Component(javaClass.simpleName)
  fun level() = level
  fun getUUID() = uuid
  fun position() = position
  fun blockPosition() = net.minecraft.core.BlockPos(Math.floor(position.x).toInt(), Math.floor(position.y).toInt(), Math.floor(position.z).toInt())
  fun teleportTo(x: Double, y: Double, z: Double) { position = Vec3(x, y, z) }
  // Each tick moves the entity by deltaMovement and halves it, with no collision or gravity,
  // unlike Minecraft.
  open fun tick() {
    position = position.add(deltaMovement.x, deltaMovement.y, deltaMovement.z)
    deltaMovement = deltaMovement.scale(0.5)
  }
}

open class LivingEntity(level: Level) : Entity(level)
