// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(false, seed);
    }

    /**
     * The game returns how many players the particles went to, not the count.
     */
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log.add("particles " + particle + " x" + count + " at " + new class_243(x, y, z));
        return count;
    }
}
