// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15119 = new class_3414("field_15119");
    public static final class_3414 field_14792 = new class_3414("field_14792");
}
