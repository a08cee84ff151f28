// DataFixerUpper stand-in.
package com.mojang.datafixers.util

/**
 * No content equality, unlike DataFixerUpper's Pair.
 */
class Pair<F, S>(val first: F, val second: S) {
  companion object { @JvmStatic fun <F, S> of(first: F, second: S) = Pair(first, second) }
}
