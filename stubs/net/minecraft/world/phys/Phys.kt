// Minecraft stand-in.
package net.minecraft.world.phys

class Vec3(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double) {
  fun add(dx: Double, dy: Double, dz: Double) = Vec3(x + dx, y + dy, z + dz)
  fun scale(f: Double) = Vec3(x * f, y * f, z * f)
  fun length() = Math.sqrt(x * x + y * y + z * z)
  fun normalize() = if (length() < 1.0E-4) ZERO else scale(1 / length())
  companion object {
    val ZERO = Vec3(0.0, 0.0, 0.0)
    @JvmStatic fun atBottomCenterOf(p: net.minecraft.core.BlockPos) = Vec3(p.x + 0.5, p.y.toDouble(), p.z + 0.5)
  }
}

/**
 * Corners are not reordered here, whereas Minecraft's constructor takes the min and max of each
 * axis.
 */
class AABB(private val min: Vec3, private val max: Vec3) {
  fun inflate(d: Double) = AABB(min.add(-d, -d, -d), max.add(d, d, d))
  fun contains(p: Vec3) = p.x >= min.x && p.x < max.x && p.y >= min.y && p.y < max.y && p.z >= min.z && p.z < max.z
}
