// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.api

annotation class LittleMaidExtension

interface ILittleMaid {
  /**
   * Abstract here; Touhou Little Maid gives both empty default bodies.
   */
  fun addMaidTask(manager: com.github.tartaricacid.touhoulittlemaid.entity.task.TaskManager)
  fun addExtraMaidBrain(manager: com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.ExtraMaidBrainManager)
}
