// Minecraft stand-in.
package net.minecraft.world.item

import net.minecraft.world.item.context.BlockPlaceContext

open class Item(properties: Properties?) { class Properties }

class ItemStack(item: Item?)

open class BlockItem(private val block: net.minecraft.world.level.block.Block, properties: Properties?) : Item(properties) {
  fun place(context: BlockPlaceContext): InteractionResult {
    val state = block.getStateForPlacement(context)
    // The block is placed without using up the stack or playing a sound, unlike Minecraft's
    // BlockItem.
    if (state == null || !canPlace(context, state)) return InteractionResult.FAIL
    context.level.setBlock(context.clickedPos, state, 11)
    block.setPlacedBy(context.level, context.clickedPos, state, context.player, context.itemInHand)
    return InteractionResult.SUCCESS
  }
  protected open fun canPlace(context: BlockPlaceContext, state: net.minecraft.world.level.block.state.BlockState) = context.level.getBlockState(context.clickedPos).canBeReplaced()
}

enum class InteractionResult { SUCCESS, FAIL }
