// Minecraft stand-in.
package net.minecraft.sounds

class SoundEvent
