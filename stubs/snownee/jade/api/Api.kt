// Jade stand-in.
package snownee.jade.api

import net.minecraft.world.level.Level

annotation class WailaPlugin

interface IWailaPlugin { fun registerClient(registration: IWailaClientRegistration) }

interface IWailaClientRegistration { fun registerBlockComponent(provider: IBlockComponentProvider, block: Class<out net.minecraft.world.level.block.Block>) }

interface IBlockComponentProvider {
  fun appendTooltip(tooltip: ITooltip, accessor: BlockAccessor, config: snownee.jade.api.config.IPluginConfig?)
  fun getUid(): net.minecraft.resources.ResourceLocation
}

interface ITooltip { fun add(line: net.minecraft.network.chat.Component) }

class BlockAccessor(private val level: Level, private val position: net.minecraft.core.BlockPos) {
  fun getLevel() = level
  fun getPosition() = position
  fun getBlockState() = level.getBlockState(position)
}
