// call-response stand-in: keeps a tendency and values for each maid and player id, NEUTRAL, 0 and 0 until set.
package com.github.JumDa5he.callresponse.compat.emotion

object EmotionData {
  enum class EmotionTendency { BOND, FRIENDLY, STRANGER, FEARFUL, TERRIFIED, CONFLICTED, NEUTRAL }
  class EmotionValues(private val trust: Int, private val fear: Int) { fun trust() = trust; fun fear() = fear }
  private val DATA = HashMap<List<Any>, Pair<EmotionTendency, EmotionValues>>()
  @JvmStatic fun set(maid: Any, playerId: Any, tendency: EmotionTendency, values: EmotionValues) { DATA[listOf(maid, playerId)] = tendency to values }
  @JvmStatic fun getTendency(maid: Any, playerId: Any) = DATA[listOf(maid, playerId)]?.first ?: EmotionTendency.NEUTRAL
  @JvmStatic fun get(maid: Any, playerId: Any) = DATA[listOf(maid, playerId)]?.second ?: EmotionValues(0, 0)
}
