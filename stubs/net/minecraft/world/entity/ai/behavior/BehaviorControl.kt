// Minecraft stand-in.
package net.minecraft.world.entity.ai.behavior

interface BehaviorControl<E : net.minecraft.world.entity.LivingEntity> { fun tryStart(level: net.minecraft.server.level.ServerLevel, entity: E, gameTime: Long): Boolean }
