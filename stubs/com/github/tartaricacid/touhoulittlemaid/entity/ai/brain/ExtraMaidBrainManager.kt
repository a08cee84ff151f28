// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.brain

import com.github.tartaricacid.touhoulittlemaid.api.entity.ai.IExtraMaidBrain

class ExtraMaidBrainManager {
  fun addExtraMaidBrain(brain: IExtraMaidBrain) { EXTRA_MAID_BRAINS.add(brain) }
  companion object { val EXTRA_MAID_BRAINS = ArrayList<IExtraMaidBrain>() }
}
