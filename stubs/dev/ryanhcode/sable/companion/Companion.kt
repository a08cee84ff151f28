// Sable companion stand-in.
package dev.ryanhcode.sable.companion

import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3

object SableCompanion {
  val subLevels = HashMap<Level, SubLevelAccess>()
  fun getContaining(level: Level, pos: net.minecraft.core.BlockPos) = subLevels[level]
  fun projectOutOfSubLevel(level: Level, pos: Vec3): Vec3 {
    val v = subLevels[level]?.logicalPose()?.orientation()?.transform(org.joml.Vector3d(pos.x, pos.y, pos.z)) ?: return pos
    return Vec3(v.x, v.y, v.z)
  }
}

interface SubLevelAccess { fun logicalPose(): dev.ryanhcode.sable.companion.math.Pose3dc }
