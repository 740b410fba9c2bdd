// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * No count is kept here, unlike the game's stacks.
 */
public class class_1799 {
    public final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }
}
