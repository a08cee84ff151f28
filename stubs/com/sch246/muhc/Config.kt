// Stand-in for Maid Use Hand Crank.
package com.sch246.muhc

object Config {
    private val BUILDER = net.neoforged.neoforge.common.ModConfigSpec.Builder()
    @JvmField val BASE_STRESS = BUILDER.define("baseStress", 256)
    @JvmField val STRESS_PER_FAVORABILITY = BUILDER.define("stressPerFavorability", 10)
    @JvmField val TWO_HANDED_OPERATION = BUILDER.define("twoHandedOperation", true)
}
