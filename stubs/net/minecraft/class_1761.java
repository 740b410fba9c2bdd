// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_1761 {
}
