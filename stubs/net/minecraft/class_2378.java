// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    /** Entries by id, in the order they were registered; read by the host and tests. */
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V> V method_39197(class_2378<V> registry, class_5321<V> key, V entry) {
        registry.entries.put(key.id(), entry);
        return entry;
    }
}
