// Create stand-in, with no kinetic network: the speed is what the block generates.
package com.simibubi.create.content.kinetics.base

import net.minecraft.core.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.BlockState

abstract class GeneratingKineticBlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) : BlockEntity(type, pos, state) {
  var speed = 0f
  abstract fun getGeneratedSpeed(): Float
  abstract fun calculateAddedStressCapacity(): Float
  open fun tick() {}
  /**
   * Only copies the generated speed; Create propagates it through the kinetic network.
   */
  fun updateGeneratedRotation() { speed = getGeneratedSpeed() }
}

abstract class HorizontalKineticBlock(properties: Properties?) : net.minecraft.world.level.block.Block(properties) {
  abstract fun getRotationAxis(state: BlockState): Direction.Axis
  abstract fun hasShaftTowards(world: net.minecraft.world.level.LevelReader, pos: BlockPos, state: BlockState, face: Direction): Boolean
  companion object { @JvmField val HORIZONTAL_FACING = net.minecraft.world.level.block.state.properties.Property<Direction>() }
}
