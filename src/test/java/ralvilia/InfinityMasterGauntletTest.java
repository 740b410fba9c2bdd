/*
 * Drives the gauntlet item through the stub game and checks what each use leaves behind. Launcher
 * loads the mod once. Each test builds a Scene, which is a fresh server world holding a player
 * made by Launcher.setUp from a stack, and then calls the item's use method with or without
 * sneaking. A sneaking use steps the CurrentAbility index kept in the stack's custom data, and a
 * plain use fires the ability at that index. The stub world writes sounds, particles, explosions,
 * block changes, spawns and action-bar texts into its log, so the tests read that log together
 * with entity fields and blocks.
 */
package ralvilia;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import standin.Launcher;

class InfinityMasterGauntletTest {
    private static class_1792 item;

    /** The launcher's world: a stone floor at y 63 under the player, a zombie, a villager and a dropped item. */
    private record Scene(class_3218 world, class_1657 player, class_1642 zombie, class_1646 villager, class_1542 drop) {
        /**
         * Each call makes a new world, so logs, blocks and entities never carry over from one
         * scene to the next.
         */
        static Scene of(class_1799 stack) {
            class_3218 world = new class_3218(42);
            class_1657 player = Launcher.setUp(world, stack);
            // The casts assume that Launcher.setUp left the zombie, the villager and the dropped
            // item at indexes 1, 2 and 3 of the entity list; any other order fails here before a
            // test starts.
            return new Scene(world, player, (class_1642) world.entities.get(1), (class_1646) world.entities.get(2), (class_1542) world.entities.get(3));
        }

        /**
         * The flag is set before the call because the player's method_5715 returns it; the hand
         * argument makes no difference, since the stub player's method_5998 always returns its one
         * stack.
         */
        class_1269 use(boolean sneaking) {
            player.sneaking = sneaking;
            return player.stack.item.method_7836(world, player, class_1268.field_5808);
        }

        /**
         * Matches by prefix, so a prefix such as "explosion 4.0" counts every explosion of that
         * power wherever it happened.
         */
        long logged(String prefix) {
            return world.log.stream().filter(entry -> entry.startsWith(prefix)).count();
        }

        /**
         * Positions holding no stored block read as field_10124 in the stub world, so this also
         * checks that a block was cleared.
         */
        boolean block(int x, int y, int z, class_2248 block) {
            return world.method_8320(new class_2338(x, y, z)).block().equals(block);
        }

        /**
         * Counts subclasses too, and removed entities stay in the list, so count(class_1642.class)
         * == 2 already includes the scene's own zombie.
         */
        long count(Class<?> type) {
            return world.entities.stream().filter(type::isInstance).count();
        }
    }

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs once for the whole class, and item is read only after loadMod returns; every test
        // shares that one item.
        Launcher.loadMod();
        item = InfinityMasterGauntlet.InfinityMasterGauntlet_ITEM;
    }

    private static class_2487 data(class_1799 stack) {
        // Falls back to class_9279.field_49302 when the stack has no field_49628 entry, so even a
        // stack that was never used gives a compound to read keys from.
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57463();
    }

    /**
     * Compares the whole effect record, so a wrong duration or amplifier fails just as a missing
     * effect does; amplifier 9 is level 10. The entity keeps one effect per type, so a later
     * effect of the same type replaces an earlier one.
     */
    private static boolean has(class_1309 entity, class_1291 type, int duration, int amplifier) {
        return new class_1293(type, duration, amplifier).equals(entity.effects.get(type));
    }

    @Test
    void loadingRegistersTheItemAndPutsItsDefaultStackInTheTab() {
        // Must be the very instance in the static field, not merely an equal one.
        assertSame(item, class_7923.field_41178.entries.get(class_2960.method_60655("infinity-master-gauntlet-bok67mex", "ralvilia")));
        // Building the tab runs every listener registered for field_40202, so a size of 1 means
        // the mod adds exactly one entry to that tab.
        List<class_1799> tab = ItemGroupEvents.build(class_7706.field_40202);
        assertEquals(1, tab.size());
        assertSame(item, tab.get(0).item);
        assertEquals(Optional.of(0), data(tab.get(0)).method_10550("CurrentAbility"));
        assertTrue(item.method_7886(tab.get(0)));
    }

    @Test
    void sneakUseShowsTheNextAbilityAndWrapsAfterTheLast() {
        Scene scene = Scene.of(item.method_7854());
        // The first sneaking use moves the index from 0 to 1, so it names ability 1. The sound
        // plays at the player's feet, one block above the floor at y 63.
        assertEquals(class_1269.field_5812, scene.use(true));
        assertEquals(List.of("action bar: §6Infinity Gauntlet: §eTime Freeze", "sound field_15119 at (0.50, 64.00, 0.50)"), scene.world.log);
        // Another 48 uses: 1 + 48 leaves the index at 49, the last of the 50 abilities.
        for (int i = 2; i <= 49; i++) {
            scene.use(true);
        }
        assertEquals(Optional.of(49), data(scene.player.stack).method_10550("CurrentAbility"));
        scene.world.log.clear();
        // One more use wraps 49 back to 0, which names ability 0.
        scene.use(true);
        assertEquals("action bar: §6Infinity Gauntlet: §eReality Warp", scene.world.log.get(0));
        assertEquals(Optional.of(0), data(scene.player.stack).method_10550("CurrentAbility"));
    }

    @Test
    void useFiresTheSelectedAbilityThenRefusesWithinASecond() {
        Scene scene = Scene.of(item.method_7854());
        // Selects ability 1, so the zombie's effect shows which ability fired.
        scene.use(true);
        scene.world.log.clear();
        // The plain use fires ability 1: the zombie gets field_5909 for 200 at amplifier 9, and
        // the particles appear one block above the feet.
        assertEquals(class_1269.field_5812, scene.use(false));
        assertTrue(has(scene.zombie, class_1294.field_5909, 200, 9));
        assertEquals(List.of("sound field_14792 at (0.50, 64.00, 0.50)", "particles field_11215 x50 at (0.50, 65.00, 0.50)"), scene.world.log);
        scene.world.log.clear();
        // Called again at once, with little or no game time gone by, so the use is refused with
        // field_5814 and leaves only the cooldown line.
        assertEquals(class_1269.field_5814, scene.use(false));
        assertEquals(List.of("action bar: §cAbility on cooldown!"), scene.world.log);
    }

    @Test
    void onAClientWorldSneakUseShowsNothingAndUseFiresNothing() {
        // field_9236 set to true marks this world as a client world; no Scene is used, so no other
        // entities exist.
        class_1937 client = new class_1937(true, 42);
        class_1657 player = new class_1657(client);
        player.stack = item.method_7854();
        player.sneaking = true;
        assertEquals(class_1269.field_5812, item.method_7836(client, player, class_1268.field_5808));
        // On the client the index still advances, even though nothing is logged.
        assertEquals(Optional.of(1), data(player.stack).method_10550("CurrentAbility"));
        player.sneaking = false;
        assertEquals(class_1269.field_5812, item.method_7836(client, player, class_1268.field_5808));
        assertEquals(List.of(), client.log);
        // Firing on the client stores no LastUseTime in the stack's data.
        assertEquals(Optional.empty(), data(player.stack).method_10537("LastUseTime"));
    }

    /**
     * Each ability, fired from a fresh stack on a fresh world where every living entity has half
     * health, leaves the change that its code describes. Beside that: fills of air leave the floor
     * and fills of blocks leave the air; area effects leave out the user; hostile-only queries
     * leave the villager; the ray breaks the first block that it meets.
     */
    @Test
    void everyAbilityActsOnTheServerWorld() {
        // One predicate for each ability index, in the order the sneaking cycle visits them; each
        // one reads the scene after that ability has fired once.
        List<Predicate<Scene>> changes = List.of(
            s -> s.logged("block set to field_10201") > 0,
            s -> has(s.zombie, class_1294.field_5909, 200, 9) && has(s.villager, class_1294.field_5909, 200, 9) && s.player.effects.isEmpty(),
            s -> s.player.pos.toString().equals("(40.50, 34.00, 0.50)"),
            s -> s.logged("explosion 4.0") == 20,
            s -> s.logged("particles field_29644") == 15,
            s -> s.player.health == 20 && s.zombie.health == 20 && s.villager.health == 20,
            s -> s.count(class_1439.class) == 5,
            s -> s.count(class_1674.class) == 10,
            s -> s.logged("explosion 8.0 at (24.50, 46.00, 0.50)") == 1,
            s -> has(s.player, class_1294.field_5905, 600, 0) && has(s.player, class_1294.field_5904, 600, 2),
            s -> s.player.abilities.field_7478 && s.player.abilities.field_7479 && !s.player.noGravity,
            s -> has(s.player, class_1294.field_5917, 600, 9),
            s -> has(s.player, class_1294.field_5910, 600, 9) && has(s.player, class_1294.field_5907, 600, 4),
            s -> has(s.player, class_1294.field_5918, 1200, 0),
            s -> has(s.player, class_1294.field_5923, 600, 0),
            s -> s.block(0, 63, 0, class_2246.field_10205) && s.block(0, 64, 0, class_2246.field_10124),
            s -> s.zombie.velocity.field_1351 == 2 && s.player.velocity.field_1351 == 0,
            s -> has(s.zombie, class_1294.field_5911, 600, 9) && s.villager.effects.isEmpty(),
            s -> s.zombie.removed && s.player.health == 12 && s.villager.health == 10,
            s -> has(s.player, class_1294.field_5924, 600, 4),
            s -> s.drop.velocity.toString().equals("(-0.40, 0.00, 0.30)"),
            s -> s.block(0, 64, 0, class_2246.field_10295) && s.block(0, 63, 0, class_2246.field_10340),
            s -> s.logged("block set to field_10164") == 50,
            s -> s.zombie.velocity.field_1351 == 1 && s.zombie.velocity.field_1352 > 0 && s.player.velocity.field_1351 == 0,
            s -> s.logged("explosion 6.0") == 5,
            s -> s.block(3, 63, 3, class_2246.field_10124) && s.block(4, 63, 0, class_2246.field_10340),
            s -> s.logged("particles field_11207 x2 at") == 50 && s.logged("particles field_11207 x2 at (40.50, 35.62, 0.50)") == 1,
            s -> s.count(class_1642.class) == 2,
            s -> has(s.zombie, class_1294.field_5909, 400, 9) && has(s.player, class_1294.field_5904, 400, 9) && !has(s.player, class_1294.field_5909, 400, 9),
            s -> s.logged("particles field_11214 x500") == 1,
            s -> has(s.player, class_1294.field_5898, 600, 9),
            s -> s.zombie.removed && s.villager.health == 10,
            s -> s.zombie.health == 5 && s.villager.health == 5 && s.player.health == 14,
            s -> s.zombie.removed && !s.villager.removed,
            s -> s.count(class_1646.class) == 4,
            s -> s.player.pos.field_1351 == -64 && s.player.pos.field_1352 != 0.5,
            s -> s.player.health == 20 && s.player.effects.isEmpty(),
            s -> s.logged("explosion 2.0") + s.logged("block set to") + s.logged("particles field_11240") == 100,
            s -> s.block(0, 63, 0, class_2246.field_10219) && s.block(0, 59, 0, class_2246.field_10340) && s.block(0, 65, 0, class_2246.field_10124),
            s -> s.block(2, 63, 0, class_2246.field_10124) && s.block(1, 63, 0, class_2246.field_10340) && s.logged("break") == 1,
            s -> s.player.noGravity && s.player.abilities.field_7479,
            s -> s.block(0, 63, 0, class_2246.field_10201) && s.block(0, 64, 0, class_2246.field_10124),
            s -> s.zombie.pos.toString().equals(s.player.pos.toString()),
            s -> s.logged("explosion 15.0 at (0.50, 64.00, 0.50) by class_1657") == 1,
            s -> s.logged("explosion 25.0") == 1 && s.logged("particles field_11221") == 1000,
            s -> s.logged("spawn class_1309 field_6") == 3,
            s -> s.zombie.removed && !s.villager.removed,
            s -> s.block(0, 64, 0, class_2246.field_10295) && s.block(0, 63, 0, class_2246.field_10340) && has(s.zombie, class_1294.field_5909, 1200, 9),
            s -> s.logged("block set to field_10036") > 0,
            s -> s.player.effects.size() == 5 && s.player.abilities.field_7479 && s.logged("particles field_11215 x1000") == 1);
        // Guards the lookup below: with fewer than 50 predicates, changes.get would throw instead
        // of reporting a failure.
        assertEquals(50, changes.size());
        List<Executable> checks = new ArrayList<>();
        for (int ability = 0; ability < 50; ability++) {
            // Every ability gets its own fresh world and stack, so no earlier ability's effects or
            // cooldown can affect it.
            Scene scene = Scene.of(item.method_7854());
            // A count of `ability` sneaking uses steps the index from 0 up to `ability`; ability 0
            // needs none.
            for (int step = 0; step < ability; step++) {
                scene.use(true);
            }
            // Each sneaking use logs its action-bar line first and its sound second, so the entry
            // second from the end names the selected ability. For ability 1 the log is [action bar
            // Time Freeze, sound], and size 2 minus 2 gives index 0. With no uses the log is
            // empty, so ability 0's name is filled in directly.
            String name = scene.world.log.isEmpty() ? "Reality Warp" : scene.world.log.get(scene.world.log.size() - 2);
            // Half of the 20 maximum, so both healing up to 20 and damage down from 10 show; for
            // example, one predicate expects 5, 5 and 14.
            for (class_1309 living : List.of(scene.player, scene.zombie, scene.villager)) {
                living.health = 10;
            }
            // Cleared so that the predicates count only what the fired ability logs.
            scene.world.log.clear();
            // An effectively final copy for the lambda below, since the loop variable changes.
            int index = ability;
            // The use runs inside the executable, so every ability fires only when assertAll runs,
            // and each fires just before its own predicate.
            checks.add(() -> assertEquals(class_1269.field_5812, scene.use(false), name));
            checks.add(() -> assertTrue(changes.get(index).test(scene), index + ": " + name));
        }
        // Runs all 100 checks in list order and reports every failure together, so one broken
        // ability does not hide the others.
        assertAll(checks);
    }
}
