// Maid Use Hand Crank stand-in.
package com.sch246.muhc

import net.createmod.catnip.config.ConfigBase.CValue

object Config {
  @JvmField val BASE_STRESS = CValue(256)
  @JvmField val STRESS_PER_FAVORABILITY = CValue(10)
  @JvmField val TWO_HANDED_OPERATION = CValue(true)
}
