// Stand-in for the game (Minecraft), not the game itself.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() {
        return block.equals(class_2246.field_10124);
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
