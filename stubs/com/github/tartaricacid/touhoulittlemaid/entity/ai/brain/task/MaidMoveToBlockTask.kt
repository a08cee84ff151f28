// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid
import net.minecraft.core.BlockPos
import net.minecraft.server.level.ServerLevel

abstract class MaidMoveToBlockTask(private val movementSpeed: Float) : net.minecraft.world.entity.ai.behavior.BehaviorControl<EntityMaid> {
  protected abstract fun shouldMoveTo(level: ServerLevel, maid: EntityMaid, pos: BlockPos): Boolean
  /**
   * Pushes the maid straight at the first match; Touhou Little Maid sets a walk target for
   * pathfinding instead.
   */
  override fun tryStart(level: ServerLevel, entity: EntityMaid, gameTime: Long): Boolean {
    val at = entity.blockPosition()
    val target = BlockPos.betweenClosed(at.offset(-16, -4, -16), at.offset(16, 4, 16)).firstOrNull { shouldMoveTo(level, entity, it) } ?: return false
    val p = entity.position()
    val way = net.minecraft.world.phys.Vec3.atBottomCenterOf(target.above()).add(-p.x, -p.y, -p.z)
    entity.deltaMovement = way.normalize().scale(minOf(way.length(), movementSpeed.toDouble()))
    return true
  }
}
