// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final class_1299<?> type;
    public float health = 20;
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(world);
        this.type = type;
    }

    @Override
    public String name() {
        return type == null ? super.name() : super.name() + " " + type;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type(), effect);
        return true;
    }

    public void method_6025(float amount) {
        method_6033(health + amount);
    }

    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public void method_6033(float value) {
        health = Math.max(0, Math.min(method_6063(), value));
    }

    /**
     * Always 20 here; in the game the maximum comes from the entity's attributes.
     */
    public float method_6063() {
        return 20;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        method_6033(health - amount);
        removed = health == 0;
        return true;
    }

    @Override
    public void method_5768(class_3218 world) {
        health = 0;
        super.method_5768(world);
    }
}
