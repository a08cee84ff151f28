// Minecraft stand-in.
package net.minecraft.world.item.context

import net.minecraft.core.*

class BlockPlaceContext(val player: net.minecraft.world.entity.player.Player, val itemInHand: net.minecraft.world.item.ItemStack, val clickedPos: BlockPos) {
  val level get() = player.level()
  val horizontalDirection get() = Direction.entries[Math.floor(player.yRot / 90.0 + 0.5).toInt() and 3]
}
