// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

/**
 * Each block here is only a name, unlike the game's blocks, which have settings.
 */
public class class_2246 {
    public static final class_2248 field_10036 = new class_2248("field_10036");
    public static final class_2248 field_10124 = new class_2248("field_10124");
    public static final class_2248 field_10164 = new class_2248("field_10164");
    public static final class_2248 field_10201 = new class_2248("field_10201");
    public static final class_2248 field_10205 = new class_2248("field_10205");
    public static final class_2248 field_10219 = new class_2248("field_10219");
    public static final class_2248 field_10295 = new class_2248("field_10295");
    public static final class_2248 field_10340 = new class_2248("field_10340");
}
