// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public enum class_3730 { field_16462 }
