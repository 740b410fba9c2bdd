// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public enum class_1269 { field_5812, field_5814 }
