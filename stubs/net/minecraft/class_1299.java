// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1439> field_6147 = new class_1299<>("field_6147", class_1439::new);
    public static final class_1299<class_1646> field_6077 = new class_1299<>("field_6077", class_1646::new);
    public static final class_1299<class_1309> field_6119 = new class_1299<>("field_6119", class_1309::new);
    public static final class_1299<class_1309> field_6116 = new class_1299<>("field_6116", class_1309::new);
    public static final class_1299<class_1309> field_6086 = new class_1299<>("field_6086", class_1309::new);

    private final String name;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.name = name;
        this.factory = factory;
    }

    /**
     * The reason is ignored and a new entity always comes back; in the game this call can return
     * null.
     */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.apply(this, world);
    }

    @Override
    public String toString() {
        return name;
    }
}
