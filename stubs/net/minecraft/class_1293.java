// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public record class_1293(class_1291 type, int duration, int amplifier) {
    @Override
    public String toString() {
        return type + " " + duration + "t level " + (amplifier + 1);
    }
}
