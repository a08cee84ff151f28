// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living

abstract class LivingDamageEvent(val entity: net.minecraft.world.entity.LivingEntity) : net.neoforged.bus.api.Event() {
    class Post(entity: net.minecraft.world.entity.LivingEntity) : LivingDamageEvent(entity)
}
