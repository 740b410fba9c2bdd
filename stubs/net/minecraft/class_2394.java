// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public record class_2394(String name) {
    @Override
    public String toString() {
        return name;
    }
}
