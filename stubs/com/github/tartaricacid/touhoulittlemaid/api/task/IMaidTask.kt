// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.api.task

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid

interface IMaidTask {
  fun getUid(): net.minecraft.resources.ResourceLocation
  /**
   * These three have defaults here but are abstract in Touhou Little Maid.
   */
  fun getIcon(): net.minecraft.world.item.ItemStack? = null
  fun getAmbientSound(maid: EntityMaid): net.minecraft.sounds.SoundEvent? = null
  fun createBrainTasks(maid: EntityMaid): List<com.mojang.datafixers.util.Pair<Int, net.minecraft.world.entity.ai.behavior.BehaviorControl<in EntityMaid>>> = listOf()
}
