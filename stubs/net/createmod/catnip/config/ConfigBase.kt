// catnip stand-in.
package net.createmod.catnip.config

import net.neoforged.neoforge.common.ModConfigSpec

abstract class ConfigBase {
  @JvmField var specification: ModConfigSpec? = null
  abstract fun getName(): String
  fun registerAll(builder: ModConfigSpec.Builder) {}
  /**
   * Here min, name and comment are ignored and a value only holds current, whereas catnip defines
   * a ranged entry in the config spec from them.
   */
  protected fun i(current: Int, min: Int, name: String, vararg comment: String) = ConfigInt(current)
  protected fun f(current: Float, min: Float, name: String, vararg comment: String) = ConfigFloat(current.toDouble())
  protected fun b(current: Boolean, name: String, vararg comment: String) = ConfigBool(current)
  open class CValue<T>(private var value: T) { fun get() = value; fun set(value: T) { this.value = value } }
  class ConfigInt(value: Int) : CValue<Int>(value)
  class ConfigBool(value: Boolean) : CValue<Boolean>(value)
  class ConfigFloat(value: Double) : CValue<Double>(value) { fun getF() = get().toFloat() }
}
