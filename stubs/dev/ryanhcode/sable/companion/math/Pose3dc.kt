// Sable companion stand-in.
package dev.ryanhcode.sable.companion.math

interface Pose3dc { fun orientation(): org.joml.Quaterniondc }
