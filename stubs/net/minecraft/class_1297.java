// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

import java.util.Set;

/** A plain entity: it keeps its state, and nothing moves it but the calls below. */
public class class_1297 {
    public final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0);
    public class_243 velocity = new class_243(0, 0, 0);
    public class_243 look = new class_243(1, 0, 0);
    public boolean removed;
    public boolean noGravity;
    public boolean sneaking;
    public boolean field_6007;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public String name() {
        return getClass().getSimpleName();
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_2338 method_24515() {
        return class_2338.containing(pos);
    }

    public class_243 method_33571() {
        // Eye height is a fixed 1.62 here; the game takes it from the entity's type and pose.
        return pos.method_1031(0, 1.62, 0);
    }

    public class_243 method_5720() {
        return look;
    }

    public void method_33574(class_243 newPos) {
        pos = newPos;
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        pos = new class_243(x, y, z);
        return true;
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1031(x, y, z);
    }

    public void method_5768(class_3218 world) {
        removed = true;
    }

    public void method_31472() {
        removed = true;
    }

    public void method_5875(boolean value) {
        noGravity = value;
    }

    /** Steps from the eyes along the look direction and stops at the first non-air block. */
    public class_239 method_5745(double distance, float tickDelta, boolean fluids) {
        // Samples every 0.05 and ignores tickDelta and fluids; the game traces the ray exactly.
        for (double step = 0; step <= distance; step += 0.05) {
            class_2338 pos = class_2338.containing(method_33571().method_1019(look.method_1021(step)));
            if (!world.method_8320(pos).method_26215()) {
                return new class_3965(pos);
            }
        }
        return new class_239(class_239.class_240.field_1333);
    }

    public boolean method_5715() {
        return sneaking;
    }
}
