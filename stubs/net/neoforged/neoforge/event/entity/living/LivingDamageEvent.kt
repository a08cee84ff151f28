// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living

import net.minecraft.world.entity.LivingEntity

abstract class LivingDamageEvent(val entity: LivingEntity) : net.neoforged.bus.api.Event() {
  class Post(entity: LivingEntity) : LivingDamageEvent(entity)
}
