// Minecraft stand-in.
package net.minecraft.world.level.block

import net.minecraft.core.BlockPos
import net.minecraft.world.entity.*
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.state.*

open class Block(properties: Properties?) {
  class Properties { companion object { @JvmStatic fun of() = Properties() } }
  protected open fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {}
  // The state starts with no property values, unlike Minecraft, where each declared property has a
  // default.
  fun defaultBlockState() = BlockState(this, mapOf())
  open fun getStateForPlacement(context: net.minecraft.world.item.context.BlockPlaceContext): BlockState? = defaultBlockState()
  open fun setPlacedBy(level: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: net.minecraft.world.item.ItemStack) {}
  open fun onRemove(state: BlockState, level: Level, pos: BlockPos, newState: BlockState, movedByPiston: Boolean) {}
  open fun stepOn(level: Level, pos: BlockPos, state: BlockState, entity: Entity) {}
}

object Blocks { val AIR = Block(null) }

interface EntityBlock { fun newBlockEntity(pos: BlockPos, state: BlockState): net.minecraft.world.level.block.entity.BlockEntity? }
