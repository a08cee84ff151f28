// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.entity.task

import com.github.tartaricacid.touhoulittlemaid.api.task.IMaidTask

class TaskManager {
  fun add(task: IMaidTask) { TASKS[task.getUid()] = task }
  companion object {
    private val TASKS = HashMap<Any, IMaidTask>()
    @JvmStatic fun findTask(uid: net.minecraft.resources.ResourceLocation) = java.util.Optional.ofNullable(TASKS[uid])
  }
}
