// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1937 world) {
        super(null, world);
    }
}
