// Create stand-in.
package com.simibubi.create.foundation.block

import net.minecraft.world.level.block.entity.*

interface IBE<T : BlockEntity> : net.minecraft.world.level.block.EntityBlock {
  fun getBlockEntityClass(): Class<T>
  fun getBlockEntityType(): BlockEntityType<out T>
  override fun newBlockEntity(pos: net.minecraft.core.BlockPos, state: net.minecraft.world.level.block.state.BlockState): BlockEntity? = getBlockEntityType().create(pos, state)
}
