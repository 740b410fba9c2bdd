/*
 * Implements a held item that keeps a selected ability index and a last-use timestamp in one
 * compound on the stack, under CURRENT_ABILITY_KEY and LAST_USE_TIME_KEY. On use, method_7836
 * advances the index when the user's method_5715 is true. Otherwise it passes a one-second
 * wall-clock cooldown check and then runs activateAbility, but only where world.field_9236 is
 * false. activateAbility plays a sound and spawns particles, then dispatches the index to one of
 * fifty private ability methods that act directly on the class_3218 world and the user: setting
 * blocks in boxes around the user, querying entities in grown boxes, applying class_1293 effects,
 * spawning entities or teleporting. The helpers that write the compound read it first and store it
 * back whole, so each key survives updates to the other.
 */
package ralvilia.item;

import java.util.List;

/**
 * Holds only static constants, so all per-stack state lives in the stack's compound and one
 * instance serves every stack.
 */
public class InfinityMasterGauntletItem extends net.minecraft.class_1792 {
    private static final String CURRENT_ABILITY_KEY = "CurrentAbility";
    private static final String LAST_USE_TIME_KEY = "LastUseTime";
    private static final int COOLDOWN_TICKS = 20;
    /**
     * Must equal ABILITY_NAMES.length and the number of cases in activateAbility, because
     * cycleAbility wraps modulo this value and the result indexes the array directly.
     */
    private static final int TOTAL_ABILITIES = 50;

    /**
     * Position N names the method that case N of activateAbility runs; for example, index 3 shows
     * "Mass Explosion" and runs massExplosion.
     */
    private static final String[] ABILITY_NAMES = {
        "Reality Warp", "Time Freeze", "Instant Teleport", "Mass Explosion",
        "Lightning Storm", "Healing Aura", "Mob Army", "Dragon Breath",
        "Meteor Strike", "Invisibility Cloak", "Flight Mode", "Super Speed",
        "Strength Boost", "Fire Immunity", "Water Walking", "Block Transmutation",
        "Gravity Control", "Mind Control", "Soul Steal", "Regeneration",
        "Telekinesis", "Ice Age", "Lava Flow", "Wind Blast", "Earth Shatter",
        "Void Hole", "Light Beam", "Shadow Clone", "Time Dilation", "Space Rift",
        "Energy Shield", "Mana Burst", "Life Drain", "Death Touch", "Resurrection",
        "Dimension Door", "Reality Anchor", "Chaos Storm", "Order Restore", "Infinite Reach",
        "Phase Shift", "Molecular Manipulation", "Quantum Entanglement", "Stellar Collapse", "Big Bang",
        "Multiverse Access", "Concept Erasure", "Absolute Zero", "Heat Death", "Infinity Snap"
    };

    public InfinityMasterGauntletItem(net.minecraft.class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public net.minecraft.class_1269 method_7836(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1268 hand) {
        // This is the stack whose compound is read and written by every helper below.
        net.minecraft.class_1799 stack = user.method_5998(hand);

        if (user.method_5715()) {
            // Cycle through abilities when sneaking
            cycleAbility(stack);
            if (!world.field_9236) {
                // This is read after cycleAbility, so the message shows the newly selected name: a
                // stored 0 becomes 1 and "Time Freeze" is shown.
                int currentAbility = getCurrentAbility(stack);
                user.method_7353(net.minecraft.class_2561.method_43470("§6Infinity Gauntlet: §e" + ABILITY_NAMES[currentAbility]), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    net.minecraft.class_3417.field_15119, net.minecraft.class_3419.field_15248, 0.5f, 1.5f);
            }
            return net.minecraft.class_1269.field_5812;
        } else {
            // Use current ability if not on cooldown
            if (isOnCooldown(stack)) {
                // The cooldown test itself runs on both sides; only the chat message is restricted
                // to !field_9236.
                if (!world.field_9236) {
                    user.method_7353(net.minecraft.class_2561.method_43470("§cAbility on cooldown!"), true);
                }
                // Returning field_5814 here, rather than field_5812, sets the blocked use apart
                // from the other two outcomes.
                return net.minecraft.class_1269.field_5814;
            }

            // activateAbility casts the world to class_3218, so it has to stay inside this guard.
            // The timestamp is written after activation, and that write starts the window
            // isOnCooldown measures on the next use.
            if (!world.field_9236) {
                activateAbility(world, user, stack);
                setLastUseTime(stack, world.method_8510());
            }
            return net.minecraft.class_1269.field_5812;
        }
    }

    private void cycleAbility(net.minecraft.class_1799 stack) {
        int current = getCurrentAbility(stack);
        // The modulo wraps the last index back to the first: (49 + 1) % 50 = 0, so the selection
        // loops through all fifty in order.
        int next = (current + 1) % TOTAL_ABILITIES;
        setCurrentAbility(stack, next);
    }

    private int getCurrentAbility(net.minecraft.class_1799 stack) {
        // Reads the field_49628 component, falling back to field_49302 when the stack lacks it. A
        // missing key gives 0 through orElse, so a fresh stack starts on "Reality Warp".
        net.minecraft.class_2487 nbt = stack.method_58695(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.field_49302).method_57463();
        return nbt.method_10550(CURRENT_ABILITY_KEY).orElse(0);
    }

    private void setCurrentAbility(net.minecraft.class_1799 stack, int ability) {
        // Read-modify-write of the shared compound: LAST_USE_TIME_KEY is read along with it, so
        // storing it back with method_57379 keeps the timestamp intact.
        net.minecraft.class_2487 nbt = stack.method_58695(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.field_49302).method_57463();
        nbt.method_10569(CURRENT_ABILITY_KEY, ability);
        stack.method_57379(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.method_57456(nbt));
    }

    private boolean isOnCooldown(net.minecraft.class_1799 stack) {
        net.minecraft.class_2487 nbt = stack.method_58695(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.field_49302).method_57463();
        long lastUse = nbt.method_10537(LAST_USE_TIME_KEY).orElse(0L);
        // Worked example: if the stored value is 10000 and now is 10600, the difference 600 is
        // below 1000, so the ability is on cooldown; at 11000 the difference is exactly 1000 and
        // the ability is ready. A missing key reads as 0, so a stack never used is always ready.
        return System.currentTimeMillis() - lastUse < 1000; // 1 second cooldown
    }

    private void setLastUseTime(net.minecraft.class_1799 stack, long time) {
        net.minecraft.class_2487 nbt = stack.method_58695(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.field_49302).method_57463();
        // Stores System.currentTimeMillis(), the same millisecond clock isOnCooldown subtracts
        // from. The whole compound is written back so CURRENT_ABILITY_KEY is preserved.
        nbt.method_10544(LAST_USE_TIME_KEY, System.currentTimeMillis());
        stack.method_57379(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.method_57456(nbt));
    }

    /**
     * Precondition: it is only called from the !field_9236 branch of method_7836, which is what
     * makes the class_3218 cast below hold.
     */
    private void activateAbility(net.minecraft.class_1937 world, net.minecraft.class_1657 user, net.minecraft.class_1799 stack) {
        int ability = getCurrentAbility(stack);
        net.minecraft.class_3218 serverWorld = (net.minecraft.class_3218) world;

        // Play activation sound
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
            net.minecraft.class_3417.field_14792, net.minecraft.class_3419.field_15248, 0.8f, 2.0f);

        // Spawn particles
        serverWorld.method_65096(net.minecraft.class_2398.field_11215,
            user.method_23317(), user.method_23318() + 1, user.method_23321(),
            50, 1, 1, 1, 0.1);

        // The case numbers follow ABILITY_NAMES by position. Each ability gets the already-cast
        // world, so none of them repeats the cast.
        switch (ability) {
            case 0 -> realityWarp(serverWorld, user);
            case 1 -> timeFreeze(serverWorld, user);
            case 2 -> instantTeleport(serverWorld, user);
            case 3 -> massExplosion(serverWorld, user);
            case 4 -> lightningStorm(serverWorld, user);
            case 5 -> healingAura(serverWorld, user);
            case 6 -> mobArmy(serverWorld, user);
            case 7 -> dragonBreath(serverWorld, user);
            case 8 -> meteorStrike(serverWorld, user);
            case 9 -> invisibilityCloak(serverWorld, user);
            case 10 -> flightMode(serverWorld, user);
            case 11 -> superSpeed(serverWorld, user);
            case 12 -> strengthBoost(serverWorld, user);
            case 13 -> fireImmunity(serverWorld, user);
            case 14 -> waterWalking(serverWorld, user);
            case 15 -> blockTransmutation(serverWorld, user);
            case 16 -> gravityControl(serverWorld, user);
            case 17 -> mindControl(serverWorld, user);
            case 18 -> soulSteal(serverWorld, user);
            case 19 -> regeneration(serverWorld, user);
            case 20 -> telekinesis(serverWorld, user);
            case 21 -> iceAge(serverWorld, user);
            case 22 -> lavaFlow(serverWorld, user);
            case 23 -> windBlast(serverWorld, user);
            case 24 -> earthShatter(serverWorld, user);
            case 25 -> voidHole(serverWorld, user);
            case 26 -> lightBeam(serverWorld, user);
            case 27 -> shadowClone(serverWorld, user);
            case 28 -> timeDilation(serverWorld, user);
            case 29 -> spaceRift(serverWorld, user);
            case 30 -> energyShield(serverWorld, user);
            case 31 -> manaBurst(serverWorld, user);
            case 32 -> lifeDrain(serverWorld, user);
            case 33 -> deathTouch(serverWorld, user);
            case 34 -> resurrection(serverWorld, user);
            case 35 -> dimensionDoor(serverWorld, user);
            case 36 -> realityAnchor(serverWorld, user);
            case 37 -> chaosStorm(serverWorld, user);
            case 38 -> orderRestore(serverWorld, user);
            case 39 -> infiniteReach(serverWorld, user);
            case 40 -> phaseShift(serverWorld, user);
            case 41 -> molecularManipulation(serverWorld, user);
            case 42 -> quantumEntanglement(serverWorld, user);
            case 43 -> stellarCollapse(serverWorld, user);
            case 44 -> bigBang(serverWorld, user);
            case 45 -> multiverseAccess(serverWorld, user);
            case 46 -> conceptErasure(serverWorld, user);
            case 47 -> absoluteZero(serverWorld, user);
            case 48 -> heatDeath(serverWorld, user);
            case 49 -> infinitySnap(serverWorld, user);
        }
    }

    // Ability implementations
    private void realityWarp(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Visits 21 × 11 × 21 = 4851 offsets around the user's block position. Each offset
        // independently has a 10% chance of becoming field_10201, about 485 blocks per use on
        // average, with a different pattern each time.
        net.minecraft.class_2338 center = user.method_24515();
        for (int x = -10; x <= 10; x++) {
            for (int y = -5; y <= 5; y++) {
                for (int z = -10; z <= 10; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    if (world.method_8409().method_43057() < 0.1f) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10201.method_9564());
                    }
                }
            }
        }
    }

    private void timeFreeze(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The box starts at the user's block position and is grown by 20 on every side; the
        // predicate drops the user. timeDilation and absoluteZero apply the same field_5909
        // effect, with 400 and 1200 in place of 200.
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(20), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            entity.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 200, 9));
        }
    }

    private void instantTeleport(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_243 lookDir = user.method_5720();
        // The destination is the user's position plus the look vector scaled by 50. This method
        // does no collision check, so the teleport goes straight to the computed point.
        net.minecraft.class_243 newPos = user.method_19538().method_1019(lookDir.method_1021(50));
        // Passes an empty set and zero for both rotation arguments. The destination then gets 100
        // field_11214 particles.
        user.method_48105(world, newPos.field_1352, newPos.field_1351, newPos.field_1350, java.util.Set.of(), 0.0f, 0.0f, false);
        world.method_65096(net.minecraft.class_2398.field_11214,
            newPos.field_1352, newPos.field_1351, newPos.field_1350, 100, 2, 2, 2, 0.1);
    }

    private void massExplosion(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        for (int i = 0; i < 20; i++) {
            // (draw − 0.5) × 40 turns a draw in [0,1) into an x offset in [−20,20). The y offset
            // uses 20, so it spans only half that height.
            double x = center.method_10263() + (world.method_8409().method_43058() - 0.5) * 40;
            double y = center.method_10264() + (world.method_8409().method_43058() - 0.5) * 20;
            double z = center.method_10260() + (world.method_8409().method_43058() - 0.5) * 40;
            // Twenty independent points, each exploding with power 4.0. The first argument is null
            // here, as in meteorStrike and earthShatter.
            world.method_8437(null, x, y, z, 4.0f, net.minecraft.class_1937.class_7867.field_40891);
        }
    }

    private void lightningStorm(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        for (int i = 0; i < 15; i++) {
            // With method_43048(21) giving 0 to 20, subtracting 10 yields offsets from −10 to 10.
            // The y offset stays 0, and two of the 15 picks can land on the same spot.
            net.minecraft.class_2338 pos = center.method_10069(
                world.method_8409().method_43048(21) - 10,
                0,
                world.method_8409().method_43048(21) - 10
            );
            // Only particles are spawned, 10 blocks above each pick; no block or entity is
            // changed.
            world.method_65096(net.minecraft.class_2398.field_29644,
                pos.method_10263(), pos.method_10264() + 10, pos.method_10260(), 50, 1, 1, 1, 0.1);
        }
    }

    private void healingAura(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The user is healed 20 first; then every other class_1309 within the box grown by 10 gets
        // 10.
        user.method_6025(20.0f);
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(10), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            entity.method_6025(10.0f);
        }
    }

    private void mobArmy(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        for (int i = 0; i < 5; i++) {
            // Five new class_1439 of type field_6147. They are spread ±5 in x and z at the user's
            // own y.
            net.minecraft.class_1439 golem = new net.minecraft.class_1439(net.minecraft.class_1299.field_6147, world);
            net.minecraft.class_243 spawnPos = user.method_19538().method_1031(
                (world.method_8409().method_43058() - 0.5) * 10, 0,
                (world.method_8409().method_43058() - 0.5) * 10);
            golem.method_33574(spawnPos);
            world.method_8649(golem);
        }
    }

    private void dragonBreath(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        for (int i = 0; i < 10; i++) {
            // The velocity is the look vector × 2 plus jitter of up to ±0.25 per axis. That jitter
            // is the only thing separating the ten projectiles.
            net.minecraft.class_1674 fireball = new net.minecraft.class_1674(world, user,
                user.method_5720().method_1021(2.0).method_1031(
                    (world.method_8409().method_43058() - 0.5) * 0.5,
                    (world.method_8409().method_43058() - 0.5) * 0.5,
                    (world.method_8409().method_43058() - 0.5) * 0.5), 1);
            // All ten start from the user's method_33571 point, the same start lightBeam and
            // deathTouch use.
            fireball.method_33574(user.method_33571());
            world.method_8649(fireball);
        }
    }

    private void meteorStrike(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_243 lookDir = user.method_5720();
        // The target lies 30 look-lengths ahead. A power-8.0 explosion goes there, and particles
        // are spawned 20 blocks above it.
        net.minecraft.class_243 targetPos = user.method_19538().method_1019(lookDir.method_1021(30));
        world.method_8437(null, targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, 8.0f, net.minecraft.class_1937.class_7867.field_40891);
        world.method_65096(net.minecraft.class_2398.field_11239,
            targetPos.field_1352, targetPos.field_1351 + 20, targetPos.field_1350, 200, 5, 5, 5, 0.1);
    }

    private void invisibilityCloak(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Both effects share the duration 600. field_5904 also appears in superSpeed and
        // timeDilation, at amplifier 9.
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5905, 600, 0));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 600, 2));
    }

    private void flightMode(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Both flags on method_31549() are set before method_7355 runs. flightMode, phaseShift and
        // infinitySnap all use this same order.
        user.method_31549().field_7478 = true;
        user.method_31549().field_7479 = true;
        user.method_7355();
    }

    private void superSpeed(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Same effect pair and amplifier as timeDilation, but with 600 instead of 400 and without
        // touching other entities.
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 600, 9));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5917, 600, 9));
    }

    private void strengthBoost(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5910, 600, 9));
        // field_5907 at 600/4 is the same instance energyShield applies.
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5907, 600, 4));
    }

    private void fireImmunity(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The only ability that applies a single effect, with the longest duration among the
        // single-target buffs (1200).
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5918, 1200, 0));
    }

    private void waterWalking(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Two effects with the same 600 duration but different amplifiers (2 and 0).
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5900, 600, 2));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5923, 600, 0));
    }

    private void blockTransmutation(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        for (int x = -5; x <= 5; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -5; z <= 5; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    // Only positions whose state is not method_26215 become field_10205, across 11
                    // × 7 × 11 = 847 offsets. This is the opposite test to iceAge, which fills
                    // only the method_26215 positions.
                    if (!world.method_8320(pos).method_26215()) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10205.method_9564());
                    }
                }
            }
        }
    }

    private void gravityControl(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The box is grown by 15 and the user is excluded, so only others are moved.
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(15), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            // field_6007 is set after the velocity change; telekinesis and windBlast repeat this
            // pair for each entity they push.
            entity.method_5762(0, 2, 0);
            entity.field_6007 = true;
        }
    }

    private void mindControl(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The predicate accepts every class_1588 inside the box grown by 20. Each one gets
        // field_5911 at 600/9.
        List<net.minecraft.class_1588> hostiles = world.method_8390(net.minecraft.class_1588.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(20), entity -> true);
        for (net.minecraft.class_1588 hostile : hostiles) {
            hostile.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5911, 600, 9));
        }
    }

    private void soulSteal(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        List<net.minecraft.class_1588> enemies = world.method_8390(net.minecraft.class_1588.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(10), entity -> true);
        for (net.minecraft.class_1588 enemy : enemies) {
            // Each enemy takes 10 damage and the user gains 2. Three enemies in range heal the
            // user 6 in total.
            enemy.method_64397(world, world.method_48963().method_48831(), 10.0f);
            user.method_6025(2.0f);
        }
    }

    private void regeneration(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Two effects, 600/4 and 600/2. infinitySnap reuses field_5924 with 6000/9.
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5924, 600, 4));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5922, 600, 2));
    }

    private void telekinesis(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        List<net.minecraft.class_1542> items = world.method_8390(net.minecraft.class_1542.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(20), entity -> true);
        for (net.minecraft.class_1542 item : items) {
            // The direction points from the item to the user and is normalized. Scaled by 0.5, it
            // pulls the item toward the user: an item directly east gets an x change of −0.5.
            net.minecraft.class_243 direction = user.method_19538().method_1020(item.method_19538()).method_1029();
            item.method_5762(direction.field_1352 * 0.5, direction.field_1351 * 0.5, direction.field_1350 * 0.5);
            item.field_6007 = true;
        }
    }

    private void iceAge(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        for (int x = -8; x <= 8; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -8; z <= 8; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    // Only method_26215 positions become field_10295, across 17 × 5 × 17 = 1445
                    // offsets; solid blocks are left alone.
                    if (world.method_8320(pos).method_26215()) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10295.method_9564());
                    }
                }
            }
        }
    }

    private void lavaFlow(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        // Fifty random picks, with x and z from −10 to 10 and y from −2 to 2. Nothing checks the
        // current block, so any block is overwritten, and repeated picks mean fewer than 50
        // distinct blocks can change.
        for (int i = 0; i < 50; i++) {
            net.minecraft.class_2338 pos = center.method_10069(
                world.method_8409().method_43048(21) - 10,
                world.method_8409().method_43048(5) - 2,
                world.method_8409().method_43048(21) - 10
            );
            world.method_8501(pos, net.minecraft.class_2246.field_10164.method_9564());
        }
    }

    private void windBlast(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(15), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            // The direction points away from the user. x and z are scaled by 3 while the y push is
            // fixed at 1, so the lift does not depend on relative height.
            net.minecraft.class_243 direction = entity.method_19538().method_1020(user.method_19538()).method_1029();
            entity.method_5762(direction.field_1352 * 3, 1, direction.field_1350 * 3);
            entity.field_6007 = true;
        }
    }

    private void earthShatter(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        // Five power-6.0 explosions at the user's y, with x and z offsets from −10 to 10.
        for (int i = 0; i < 5; i++) {
            net.minecraft.class_2338 pos = center.method_10069(
                world.method_8409().method_43048(21) - 10,
                0,
                world.method_8409().method_43048(21) - 10
            );
            world.method_8437(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 6.0f, net.minecraft.class_1937.class_7867.field_40891);
        }
    }

    private void voidHole(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        // All 7 × 7 × 7 = 343 positions become field_10124 with no check of their current state.
        // That includes the user's own block position.
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -3; z <= 3; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    world.method_8501(pos, net.minecraft.class_2246.field_10124.method_9564());
                }
            }
        }
    }

    private void lightBeam(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_243 start = user.method_33571();
        net.minecraft.class_243 end = start.method_1019(user.method_5720().method_1021(50));
        for (int i = 1; i <= 50; i++) {
            // end − start equals look × 50, and scaling by i / 50 gives look × i. So i = 1 is one
            // look-length out and i = 50 reaches end, with 50 evenly spaced particle points.
            net.minecraft.class_243 point = start.method_1019(end.method_1020(start).method_1021(i / 50.0));
            world.method_65096(net.minecraft.class_2398.field_11207,
                point.field_1352, point.field_1351, point.field_1350, 2, 0.1, 0.1, 0.1, 0.1);
        }
    }

    private void shadowClone(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // A single class_1642, built from the world alone and placed at +2, 0, +2 from the user;
        // nothing else carries over from the user.
        net.minecraft.class_1642 clone = new net.minecraft.class_1642(world);
        clone.method_33574(user.method_19538().method_1031(2, 0, 2));
        world.method_8649(clone);
    }

    private void timeDilation(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The user gets the superSpeed pair with the shorter duration 400.
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 400, 9));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5917, 400, 9));
        // The box is grown by 30, wider than timeFreeze's 20, and applies the same field_5909
        // effect for 400.
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(30), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            entity.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 400, 9));
        }
    }

    private void spaceRift(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        // Only particles: 500 field_11214 particles spread 5 around the user's block position.
        world.method_65096(net.minecraft.class_2398.field_11214,
            center.method_10263(), center.method_10264(), center.method_10260(), 500, 5, 5, 5, 0.1);
    }

    private void energyShield(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5907, 600, 4));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5898, 600, 9));
    }

    private void manaBurst(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The box is grown by 25; each class_1588 takes 20 damage, and unlike soulSteal the user
        // is not healed.
        List<net.minecraft.class_1588> enemies = world.method_8390(net.minecraft.class_1588.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(25), entity -> true);
        for (net.minecraft.class_1588 enemy : enemies) {
            enemy.method_64397(world, world.method_48963().method_48831(), 20.0f);
        }
    }

    private void lifeDrain(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Hits any class_1309 except the user within 12, hostile or not, for 5 each, and heals the
        // user 2 per entity hit.
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(12), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            entity.method_64397(world, world.method_48963().method_48831(), 5.0f);
            user.method_6025(2.0f);
        }
    }

    private void deathTouch(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The box spans start and end and is grown by 2. Being axis-aligned, a diagonal look
        // covers a wide block of space around the ray, not just the line.
        net.minecraft.class_243 start = user.method_33571();
        net.minecraft.class_243 end = start.method_1019(user.method_5720().method_1021(10));
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(start, end).method_1014(2), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            // method_5768 is called on every entity the box catches, with no damage amount
            // involved.
            entity.method_5768(world);
        }
    }

    private void resurrection(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        for (int i = 0; i < 3; i++) {
            // Three class_1646 of type field_6077, offset from −2 to 2 in x and z at the user's y.
            net.minecraft.class_1646 villager = new net.minecraft.class_1646(net.minecraft.class_1299.field_6077, world);
            villager.method_33574(user.method_19538().method_1031(
                world.method_8409().method_43048(5) - 2, 0,
                world.method_8409().method_43048(5) - 2));
            world.method_8649(villager);
        }
    }

    private void dimensionDoor(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Teleport to a random location
        double x = user.method_23317() + (world.method_8409().method_43058() - 0.5) * 1000;
        // (draw − 0.5) × 1000 gives an offset of up to ±500 from the user in each of x and z.
        double z = user.method_23321() + (world.method_8409().method_43058() - 0.5) * 1000;
        // y comes from the field_13197 heightmap at the truncated coordinates. The (int) cast
        // truncates toward zero, so −3.7 becomes −3.
        double y = world.method_8624(net.minecraft.class_2902.class_2903.field_13197, (int) x, (int) z);
        // Same call shape as instantTeleport: an empty set and zero rotations.
        user.method_48105(world, x, y, z, java.util.Set.of(), 0.0f, 0.0f, false);
    }

    private void realityAnchor(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Clear all status effects and restore full health
        user.method_6012();
        // method_6025(20) runs first, and method_6033 then receives method_6063's result.
        user.method_6025(20.0f);
        user.method_6033(user.method_6063());
    }

    private void chaosStorm(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        for (int i = 0; i < 100; i++) {
            // x and z run from −20 to 20. y runs from −5 to 4, because method_43048(10) gives 0 to
            // 9 before subtracting 5.
            net.minecraft.class_2338 pos = center.method_10069(
                world.method_8409().method_43048(41) - 20,
                world.method_8409().method_43048(10) - 5,
                world.method_8409().method_43048(41) - 20
            );
            // A fresh draw from 0 to 3 picks one outcome per position: a power-2.0 explosion,
            // field_10201, particles, or field_10124.
            int effect = world.method_8409().method_43048(4);
            switch (effect) {
                case 0 -> world.method_8437(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 2.0f, net.minecraft.class_1937.class_7867.field_40891);
                case 1 -> world.method_8501(pos, net.minecraft.class_2246.field_10201.method_9564());
                case 2 -> world.method_65096(net.minecraft.class_2398.field_11240, pos.method_10263(), pos.method_10264(), pos.method_10260(), 20, 1, 1, 1, 0.1);
                case 3 -> world.method_8501(pos, net.minecraft.class_2246.field_10124.method_9564());
            }
        }
    }

    private void orderRestore(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        for (int x = -10; x <= 10; x++) {
            for (int y = -5; y <= 5; y++) {
                for (int z = -10; z <= 10; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    // The tests use the absolute y of each position, not the offset. With the user
                    // at y 62, rows 57–59 get field_10340, rows 60–64 get field_10219, and rows
                    // 65–67 get field_10124, across all 4851 offsets.
                    if (pos.method_10264() < 60) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10340.method_9564());
                    } else if (pos.method_10264() < 65) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10219.method_9564());
                    } else {
                        world.method_8501(pos, net.minecraft.class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    private void infiniteReach(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // method_5745 is called with 100, 0 and false. The returned class_239 may be of any type.
        net.minecraft.class_239 hit = user.method_5745(100, 0, false);
        // The type is checked before the cast to class_3965. Any other result leaves the world
        // unchanged.
        if (hit.method_17783() == net.minecraft.class_239.class_240.field_1332) {
            net.minecraft.class_3965 blockHit = (net.minecraft.class_3965) hit;
            // Acts on the hit block's position with true as the second argument.
            world.method_22352(blockHit.method_17777(), true);
        }
    }

    private void phaseShift(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // method_5875(true) comes before the same flag-and-method_7355 sequence flightMode uses.
        user.method_5875(true);
        user.method_31549().field_7478 = true;
        user.method_31549().field_7479 = true;
        user.method_7355();
    }

    private void molecularManipulation(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        // 31 × 17 × 31 = 16337 offsets. Every one whose state is not method_26215 becomes
        // field_10201, a deterministic version of realityWarp's 10% chance over a larger box.
        for (int x = -15; x <= 15; x++) {
            for (int y = -8; y <= 8; y++) {
                for (int z = -15; z <= 15; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    if (!world.method_8320(pos).method_26215()) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10201.method_9564());
                    }
                }
            }
        }
    }

    private void quantumEntanglement(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(50), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            entity.method_48105(world, user.method_23317(), user.method_23318(), user.method_23321(), java.util.Set.of(), 0.0f, 0.0f, false);
        }
    }

    private void stellarCollapse(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Power 15.0, with the user passed as the first argument instead of the null used by
        // massExplosion, meteorStrike and earthShatter.
        world.method_8437(user, user.method_23317(), user.method_23318(), user.method_23321(), 15.0f, net.minecraft.class_1937.class_7867.field_40891);
    }

    private void bigBang(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Same call as stellarCollapse, but with power 25.0.
        world.method_8437(user, user.method_23317(), user.method_23318(), user.method_23321(), 25.0f, net.minecraft.class_1937.class_7867.field_40891);
        // A thousand separate calls, each with count 1 and its own random spread of up to ±5 per
        // axis, so the particles scatter differently instead of sharing one spread.
        for (int i = 0; i < 1000; i++) {
            world.method_65096(net.minecraft.class_2398.field_11221, user.method_23317(), user.method_23318(), user.method_23321(), 1,
                (world.method_8409().method_43058() - 0.5) * 10,
                (world.method_8409().method_43058() - 0.5) * 10,
                (world.method_8409().method_43058() - 0.5) * 10, 0.1);
        }
    }

    private void multiverseAccess(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Three class_1299 types, each spawned at most once per use.
        net.minecraft.class_1299<?>[] rareEntities = {
            net.minecraft.class_1299.field_6119,
            net.minecraft.class_1299.field_6116,
            net.minecraft.class_1299.field_6086
        };
        for (net.minecraft.class_1299<?> entityType : rareEntities) {
            // method_5883 with field_16462 can return null, which the check below handles. The
            // cast assumes each of the three types yields a class_1309.
            net.minecraft.class_1309 entity = (net.minecraft.class_1309) entityType.method_5883(world, net.minecraft.class_3730.field_16462);
            if (entity != null) {
                // Offsets from −5 to 5 in x and z, placed 2 above the user's y.
                entity.method_33574(user.method_19538().method_1031(
                    world.method_8409().method_43048(11) - 5, 2,
                    world.method_8409().method_43048(11) - 5));
                world.method_8649(entity);
            }
        }
    }

    private void conceptErasure(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // Remove all hostile mobs in area
        List<net.minecraft.class_1588> hostiles = world.method_8390(net.minecraft.class_1588.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(100), entity -> true);
        // The box grown by 100 is the largest query in this class. method_31472 runs on every
        // class_1588 found.
        for (net.minecraft.class_1588 hostile : hostiles) {
            hostile.method_31472();
        }
    }

    private void absoluteZero(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        // 41 × 21 × 41 = 35301 offsets. Only method_26215 positions become field_10295, the same
        // test iceAge uses over a much larger box.
        for (int x = -20; x <= 20; x++) {
            for (int y = -10; y <= 10; y++) {
                for (int z = -20; z <= 20; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    if (world.method_8320(pos).method_26215()) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10295.method_9564());
                    }
                }
            }
        }
        // After the blocks, entities within 20 get field_5909 for 1200, the longest use of that
        // effect here.
        List<net.minecraft.class_1309> entities = world.method_8390(net.minecraft.class_1309.class,
            new net.minecraft.class_238(user.method_24515()).method_1014(20), target -> target != user);
        for (net.minecraft.class_1309 entity : entities) {
            entity.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 1200, 9));
        }
    }

    private void heatDeath(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        net.minecraft.class_2338 center = user.method_24515();
        // Same 35301-offset box as absoluteZero. Each position has a 30% chance of becoming
        // field_10036, about 10590 blocks, whatever was there before.
        for (int x = -20; x <= 20; x++) {
            for (int y = -10; y <= 10; y++) {
                for (int z = -20; z <= 20; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    if (world.method_8409().method_43057() < 0.3f) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10036.method_9564());
                    }
                }
            }
        }
    }

    private void infinitySnap(net.minecraft.class_3218 world, net.minecraft.class_1657 user) {
        // The ultimate ability
        net.minecraft.class_2338 center = user.method_24515();
        // 101 × 51 × 101 = 520251 offsets, each with a 50% chance, so about 260000 blocks become
        // field_10124. The loop runs to completion within the single use call.
        for (int x = -50; x <= 50; x++) {
            for (int y = -25; y <= 25; y++) {
                for (int z = -50; z <= 50; z++) {
                    net.minecraft.class_2338 pos = center.method_10069(x, y, z);
                    if (world.method_8409().method_43057() < 0.5f) {
                        world.method_8501(pos, net.minecraft.class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        // Five effects, all at 6000/9, far longer than any other ability's 600 or 1200.
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5910, 6000, 9));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 6000, 9));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5907, 6000, 9));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5924, 6000, 9));
        user.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5898, 6000, 9));
        // Same flag-then-method_7355 order as flightMode.
        user.method_31549().field_7478 = true;
        user.method_31549().field_7479 = true;
        user.method_7355();
        // 1000 field_11215 particles at the user, the same type activateAbility spawns 50 of.
        world.method_65096(net.minecraft.class_2398.field_11215,
            user.method_23317(), user.method_23318(), user.method_23321(), 1000, 10, 10, 10, 0.1);
    }

    @Override
    public boolean method_7886(net.minecraft.class_1799 stack) {
        // Returns true for every stack, whatever its stored data.
        return true;
    }

    @Override
    public net.minecraft.class_1799 method_7854() {
        net.minecraft.class_1799 stack = new net.minecraft.class_1799(this);
        // Writes index 0 explicitly so the compound holds CURRENT_ABILITY_KEY from the start.
        // getCurrentAbility would report 0 even without it.
        setCurrentAbility(stack, 0);
        return stack;
    }
}
