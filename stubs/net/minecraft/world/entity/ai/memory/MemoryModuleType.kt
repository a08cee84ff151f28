// Minecraft stand-in.
package net.minecraft.world.entity.ai.memory

class MemoryModuleType<U>(codec: java.util.Optional<*>)
