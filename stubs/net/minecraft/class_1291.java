// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public record class_1291(String name) {
    @Override
    public String toString() {
        return name;
    }
}
