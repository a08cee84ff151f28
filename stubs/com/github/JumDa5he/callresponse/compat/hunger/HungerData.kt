// call-response stand-in: keeps each maid's hunger, of 0 to 100, 50 until set.
package com.github.JumDa5he.callresponse.compat.hunger

object HungerData {
  private val HUNGER = HashMap<Any, Float>()
  @JvmStatic fun get(maid: Any) = HUNGER[maid] ?: 50f
  @JvmStatic fun set(maid: Any, hunger: Float) { HUNGER[maid] = hunger }
}
