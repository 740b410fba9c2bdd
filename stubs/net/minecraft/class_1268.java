// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public enum class_1268 { field_5808 }
