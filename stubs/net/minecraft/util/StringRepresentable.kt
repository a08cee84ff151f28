// Stand-in for Minecraft.
package net.minecraft.util

interface StringRepresentable { fun getSerializedName(): String }
