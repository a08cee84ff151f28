// Mood mod stand-in.
package com.milevel.touhouLittleMad.util

object TaskMoodRegistry {
  @JvmField val FACTORS = HashMap<Class<*>, Float>()
  @JvmStatic fun registry(task: Class<*>, factor: Float) { FACTORS[task] = factor }
}
