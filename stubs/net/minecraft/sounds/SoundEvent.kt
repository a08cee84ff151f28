// Stand-in for Minecraft.
package net.minecraft.sounds

class SoundEvent
