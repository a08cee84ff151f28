// call-response stand-in: every maid's hunger is 50, of 0 to 100.
package com.github.JumDa5he.callresponse.compat.hunger

object HungerData { @JvmStatic fun get(maid: Any) = 50f }
