// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living

class LivingDamageEvent {
  class Post(val entity: net.minecraft.world.entity.LivingEntity, val source: net.minecraft.world.damagesource.DamageSource) : net.neoforged.bus.api.Event()
}
