// Minecraft stand-in.
package net.minecraft.world.level.block.state

import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.properties.Property

class BlockState(val block: Block, private val values: Map<Property<*>, Any>) {
  fun <T : Comparable<T>> getValue(property: Property<T>) = values[property] as T
  fun <T : Comparable<T>, V : T> setValue(property: Property<T>, value: V) = BlockState(block, values + (property to value))
  fun `is`(block: Block) = this.block == block
  fun `is`(holder: net.minecraft.core.Holder<Block>) = block == holder.value()
  /**
   * Only air is replaceable here, whereas Minecraft also replaces blocks such as grass or water.
   */
  fun canBeReplaced() = block == net.minecraft.world.level.block.Blocks.AIR
}

class StateDefinition { class Builder<O, S> { fun add(vararg properties: Property<*>) = this } }
