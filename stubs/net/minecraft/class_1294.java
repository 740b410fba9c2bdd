// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

/**
 * Effects here are bare names with no behaviour, unlike the game's.
 */
public class class_1294 {
    public static final class_1291 field_5898 = new class_1291("field_5898");
    public static final class_1291 field_5900 = new class_1291("field_5900");
    public static final class_1291 field_5904 = new class_1291("field_5904");
    public static final class_1291 field_5905 = new class_1291("field_5905");
    public static final class_1291 field_5907 = new class_1291("field_5907");
    public static final class_1291 field_5909 = new class_1291("field_5909");
    public static final class_1291 field_5910 = new class_1291("field_5910");
    public static final class_1291 field_5911 = new class_1291("field_5911");
    public static final class_1291 field_5917 = new class_1291("field_5917");
    public static final class_1291 field_5918 = new class_1291("field_5918");
    public static final class_1291 field_5922 = new class_1291("field_5922");
    public static final class_1291 field_5923 = new class_1291("field_5923");
    public static final class_1291 field_5924 = new class_1291("field_5924");
}
