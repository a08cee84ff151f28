// NeoForge stand-in.
package net.neoforged.neoforge.registries

import java.util.function.Supplier

class DeferredHolder<R, T : R>(factory: Supplier<out T>) : net.minecraft.core.Holder<R>, Supplier<T> {
  /**
   * The value is made on first read here, while NeoForge's holder throws until it is registered.
   */
  private val value by lazy { factory.get() }
  override fun get(): T = value
  override fun value(): R = value
}

class DeferredRegister<T> {
  fun <I : T> register(name: String, factory: Supplier<out I>) = DeferredHolder<T, I>(factory)
  fun register(bus: net.neoforged.bus.api.IEventBus) {}
  companion object { @JvmStatic fun <T> create(registry: Any, namespace: String) = DeferredRegister<T>() }
}
