// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Keeps blocks, entities and a record of what a player would see or hear; no ticking. */
public class class_1937 {
    public enum class_7867 { field_40891 }

    public boolean field_9236;
    public long time;
    /** Non-air blocks only; every other position is air. */
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    /** Sounds, particles, explosions, action-bar texts, block changes and spawns, in order. */
    public final List<String> log = new ArrayList<>();
    private final class_5819 random;

    public class_1937(boolean client, long seed) {
        field_9236 = client;
        random = new class_5819(seed);
    }

    public long method_8510() {
        return time;
    }

    public class_5819 method_8409() {
        return random;
    }

    /**
     * Sounds are only logged here; the game plays them to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        log.add("sound " + sound + " at " + new class_243(x, y, z));
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        log.add("block set to " + state);
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.removed && box.contains(entity.method_19538()) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        log.add("spawn " + entity.name());
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        blocks.remove(pos);
        log.add("break " + pos + (drop ? " with drops" : ""));
        return true;
    }

    /**
     * Ignores the heightmap type and gives -64 for an empty column; in the game the answer depends
     * on the type.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int top = -64;
        for (class_2338 pos : blocks.keySet()) {
            if (pos.x() == x && pos.z() == z) {
                top = Math.max(top, pos.y() + 1);
            }
        }
        return top;
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    /**
     * An explosion is only logged; unlike the game, nothing is damaged or destroyed.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        log.add("explosion " + power + " at " + new class_243(x, y, z) + (source == null ? "" : " by " + source.name()));
    }
}
