// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

/**
 * Particle types here are bare names, unlike the game's.
 */
public class class_2398 {
    public static final class_2394 field_11207 = new class_2394("field_11207");
    public static final class_2394 field_11214 = new class_2394("field_11214");
    public static final class_2394 field_11215 = new class_2394("field_11215");
    public static final class_2394 field_11221 = new class_2394("field_11221");
    public static final class_2394 field_11239 = new class_2394("field_11239");
    public static final class_2394 field_11240 = new class_2394("field_11240");
    public static final class_2394 field_29644 = new class_2394("field_29644");
}
