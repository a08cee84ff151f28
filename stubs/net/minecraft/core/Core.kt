// Minecraft stand-in.
package net.minecraft.core

data class BlockPos(val x: Int, val y: Int, val z: Int) {
  fun offset(dx: Int, dy: Int, dz: Int) = BlockPos(x + dx, y + dy, z + dz)
  fun relative(d: Direction, n: Int) = offset(d.x * n, d.y * n, d.z * n)
  fun north(n: Int) = relative(Direction.NORTH, n)
  fun south(n: Int) = relative(Direction.SOUTH, n)
  fun west(n: Int) = relative(Direction.WEST, n)
  fun east(n: Int) = relative(Direction.EAST, n)
  fun above(n: Int) = offset(0, n, 0)
  fun above() = above(1)
  fun below(n: Int) = above(-n)
  fun immutable() = this
  fun distSqr(o: BlockPos) = ((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)).toDouble()
  companion object {
    @JvmField val ZERO = BlockPos(0, 0, 0)
    @JvmStatic fun betweenClosed(a: BlockPos, b: BlockPos) = (a.x..b.x).flatMap { x -> (a.y..b.y).flatMap { y -> (a.z..b.z).map { BlockPos(x, y, it) } } }
  }
}

enum class Direction(val x: Int, val y: Int, val z: Int) {
  SOUTH(0, 0, 1), WEST(-1, 0, 0), NORTH(0, 0, -1), EAST(1, 0, 0), UP(0, 1, 0), DOWN(0, -1, 0);
  val normal get() = BlockPos(x, y, z)
  val axis get() = if (x != 0) Axis.X else if (y != 0) Axis.Y else Axis.Z
  /**
   * UP and DOWN give WEST and NORTH here, while Minecraft's getClockWise throws for vertical
   * directions.
   */
  val clockWise get() = entries[(ordinal + 1) % 4]
  enum class Axis { X, Y, Z }
}

interface Holder<T> { fun value(): T }
