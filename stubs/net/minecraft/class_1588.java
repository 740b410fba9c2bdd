// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_1588 extends class_1309 {
    public class_1588(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
