// Minecraft stand-in.
package net.minecraft.world.level.block.entity

import net.minecraft.core.BlockPos
import net.minecraft.world.level.block.state.BlockState

open class BlockEntity(type: BlockEntityType<*>, @JvmField protected val worldPosition: BlockPos, val blockState: BlockState) {
  @JvmField var level: net.minecraft.world.level.Level? = null
  fun getLevel() = level
  fun getBlockPos() = worldPosition
}

/**
 * validBlocks is ignored here, while Minecraft checks it in isValid.
 */
class BlockEntityType<T : BlockEntity>(private val factory: BlockEntitySupplier<out T>, validBlocks: Set<*>, dataType: Any?) {
  fun create(pos: BlockPos, state: BlockState): T = factory.create(pos, state)
  fun interface BlockEntitySupplier<T : BlockEntity> { fun create(pos: BlockPos, state: BlockState): T }
}
