// Stand-in for the host (the Fabric Loader and the game): loads the mod and lets a player use its item.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Loads the mod from its fabric.mod.json entrypoints and lists the stacks added to one item-group
 * tab. It then reads use, sneak or quit lines from standard input, has the player use the first
 * tab stack in a fixed test world, and prints the logged effects and every entity not removed.
 */
public final class Launcher {
    /** Reads fabric.mod.json and calls its main entrypoints, then its client ones, as the loader does. */
    public static void loadMod() throws Exception {
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry must be a plain class-name string with a no-argument constructor, and both
        // the main and client arrays must exist; the Fabric Loader also accepts object entries,
        // member references with ::, and absent arrays.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /**
     * A floor of stone under a player who holds the stack, faces +x and looks down at the floor,
     * with a zombie, a villager and a dropped item a few blocks away.
     */
    public static class_1657 setUp(class_3218 world, class_1799 stack) {
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                world.blocks.put(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
            }
        }
        class_1657 player = new class_1657(world);
        player.pos = new class_243(0.5, 64, 0.5);
        player.look = new class_243(0.8, -0.6, 0);
        player.stack = stack;
        class_1642 zombie = new class_1642(world);
        zombie.pos = new class_243(3.5, 64, 1.5);
        class_1646 villager = new class_1646(class_1299.field_6077, world);
        villager.pos = new class_243(-2.5, 64, 2.5);
        class_1542 item = new class_1542(world);
        item.pos = new class_243(4.5, 64, -2.5);
        world.entities.addAll(List.of(player, zombie, villager, item));
        return player;
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        List<class_1799> tab = ItemGroupEvents.build(class_7706.field_40202);
        for (class_1799 stack : tab) {
            System.out.println("tab " + class_7706.field_40202.id() + ": " + idOf(stack.item) + (stack.item.method_7886(stack) ? ", with glint" : ""));
        }
        class_3218 world = new class_3218(System.nanoTime());
        class_1657 player = setUp(world, tab.get(0));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.strip().equals("quit"); ) {
            String command = line.strip();
            if (!command.equals("use") && !command.equals("sneak")) {
                System.out.println("commands: use (use the held item), sneak (use it while sneaking), quit");
                continue;
            }
            player.sneaking = command.equals("sneak");
            System.out.println(command + ": " + player.stack.item.method_7836(world, player, class_1268.field_5808));
            Map<String, Integer> seen = new LinkedHashMap<>();
            world.log.forEach(entry -> seen.merge(entry, 1, Integer::sum));
            seen.forEach((entry, count) -> System.out.println("  " + entry + (count > 1 ? " (x" + count + ")" : "")));
            world.log.clear();
            for (class_1297 entity : world.entities) {
                if (!entity.removed) {
                    System.out.println("  " + describe(entity));
                }
            }
        }
    }

    private static String idOf(class_1792 item) {
        return class_7923.field_41178.entries.entrySet().stream()
            .filter(entry -> entry.getValue() == item).map(entry -> entry.getKey().toString()).findFirst().orElse("?");
    }

    private static String describe(class_1297 entity) {
        String text = entity.name() + " at " + entity.pos;
        if (entity instanceof class_1309 living) {
            text += ", health " + living.health + ", effects " + living.effects.values();
        }
        if (entity instanceof class_1657 player) {
            text += ", may fly " + player.abilities.field_7478 + ", flying " + player.abilities.field_7479;
        }
        return text;
    }
}
