// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_1656 {
    public boolean field_7478;
    public boolean field_7479;
}
