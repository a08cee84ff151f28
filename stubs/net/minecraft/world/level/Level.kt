// Minecraft stand-in.
package net.minecraft.world.level

import net.minecraft.core.BlockPos
import net.minecraft.resources.*
import net.minecraft.world.entity.Entity
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.BlockState

interface LevelReader

open class Level : LevelReader {
  @JvmField val isClientSide = false
  protected val states = HashMap<BlockPos, BlockState>()
  protected val blockEntities = HashMap<BlockPos, net.minecraft.world.level.block.entity.BlockEntity>()
  protected val entities = ArrayList<Entity>()
  fun dimension() = ResourceKey(ResourceLocation("minecraft", "overworld"))
  fun getBlockState(pos: BlockPos) = states[pos] ?: Blocks.AIR.defaultBlockState()
  fun getBlockEntity(pos: BlockPos) = blockEntities[pos]
  fun removeBlock(pos: BlockPos, isMoving: Boolean) = setBlock(pos, Blocks.AIR.defaultBlockState(), 3)
  fun addFreshEntity(entity: Entity) = entities.add(entity)
  /**
   * An entity matches when its position lies inside the box, whereas Minecraft tests bounding-box
   * overlap.
   */
  fun <T : Entity> getEntitiesOfClass(type: Class<T>, box: net.minecraft.world.phys.AABB) = entities.filter { type.isInstance(it) && box.contains(it.position()) }.map(type::cast)
  /**
   * flags are ignored here, and neighbours get no updates, unlike in Minecraft.
   */
  fun setBlock(pos: BlockPos, state: BlockState, flags: Int): Boolean {
    val old = getBlockState(pos)
    states[pos] = state
    if (old.block == state.block) return true
    blockEntities.remove(pos)
    (state.block as? EntityBlock)?.newBlockEntity(pos, state)?.let { it.level = this; blockEntities[pos] = it }
    old.block.onRemove(old, this, pos, state, false)
    return true
  }
}
