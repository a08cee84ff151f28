// Minecraft stand-in.
package net.minecraft.util

interface StringRepresentable { fun getSerializedName(): String }
