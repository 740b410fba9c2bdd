// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_1439 extends class_1309 {
    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }
}
