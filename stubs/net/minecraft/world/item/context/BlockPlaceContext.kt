// Stand-in for Minecraft.
package net.minecraft.world.item.context

class BlockPlaceContext(val player: net.minecraft.world.entity.player.Player, val itemInHand: net.minecraft.world.item.ItemStack, val clickedPos: net.minecraft.core.BlockPos) {
    val level get() = player.level()
    val horizontalDirection get() = net.minecraft.core.Direction.entries[Math.floor(player.yRot / 90.0 + 0.5).toInt() and 3]
}
