// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.entity.passive

import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.ExtraMaidBrainManager.Companion.EXTRA_MAID_BRAINS
import net.minecraft.core.BlockPos
import net.minecraft.world.entity.LivingEntity

class EntityMaid(level: net.minecraft.world.level.Level) : LivingEntity(level) {
  val brain = net.minecraft.world.entity.ai.sensing.Brain<EntityMaid>(EXTRA_MAID_BRAINS.flatMap { it.getExtraSensorTypes() })
  val schedulePos = SchedulePos()
  val aiChatManager = MaidAIChatManager()
  var owner: LivingEntity? = null
  var favorability = 0
  var isHomeModeEnable = false
  val favorabilityManager get() = FavorabilityManager(favorability)
  var task: com.github.tartaricacid.touhoulittlemaid.api.task.IMaidTask? = null
  override fun tick() {
    val level = level() as net.minecraft.server.level.ServerLevel
    brain.tick(level, this)
    // Tries to start every task behaviour each tick; in Touhou Little Maid the brain schedules
    // them.
    task?.createBrainTasks(this)?.forEach { it.second.tryStart(level, this, 0) }
    super.tick()
  }
}

class SchedulePos { var dimension: net.minecraft.resources.ResourceLocation? = null; var idlePos: BlockPos? = null; var workPos: BlockPos? = null; var sleepPos: BlockPos? = null }

class FavorabilityManager(favorability: Int) { val level = listOf(64, 192, 384).count { favorability >= it } }

class MaidAIChatManager {
  val sent = ArrayList<String?>()
  fun chat(message: String?, info: Any, sender: Any) { sent.add(message) }
}
