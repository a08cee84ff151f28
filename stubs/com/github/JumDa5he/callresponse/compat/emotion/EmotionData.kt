// call-response stand-in: every maid is neutral towards every player, with no trust or fear.
package com.github.JumDa5he.callresponse.compat.emotion

object EmotionData {
    enum class EmotionTendency { BOND, FRIENDLY, STRANGER, FEARFUL, TERRIFIED, CONFLICTED, NEUTRAL }
    class EmotionValues(private val trust: Int, private val fear: Int) { fun trust() = trust; fun fear() = fear }
    @JvmStatic fun getTendency(maid: Any, playerId: Any) = EmotionTendency.NEUTRAL
    @JvmStatic fun get(maid: Any, playerId: Any) = EmotionValues(0, 0)
}
