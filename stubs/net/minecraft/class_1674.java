// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_1674 extends class_1297 {
    public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int power) {
        super(world);
        this.velocity = velocity;
    }
}
