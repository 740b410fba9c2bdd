// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1799 stack;
    public final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return stack;
    }

    /**
     * Only logged; the game shows this text to the player.
     */
    public void method_7353(class_2561 text, boolean actionBar) {
        world.log.add((actionBar ? "action bar: " : "chat: ") + text);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7355() {
        world.log.add("abilities sent");
    }
}
