/*
 * Zero-argument static checks of the mod as loaded: stats attributes on a cow and on class_1456,
 * the right-click line, a bred child's stats, health and age, and drops scaled by yield. withStats
 * and dropped take arguments, so FabricTest does not run them as tests.
 */
package com.pelnoren.notenoughbreeding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelnoren.notenoughbreeding.util.AnimalHelper;

import java.util.List;

import net.minecraft.CowEntity;
import net.minecraft.class_1456;
import net.minecraft.class_1303;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;

/** The Fabric jobs' tests; FabricTest runs them inside the Fabric stand-in's loader. */
class FabricJobs {
    static final List<String> IDS = List.of("neb.strength", "neb.growth", "neb.yield");

    /**
     * Writes the first three values as base values of the IDS attributes. Fewer than three values
     * throw ArrayIndexOutOfBoundsException.
     */
    static <T extends class_1429> T withStats(T animal, int... stats) {
        for (int i = 0; i < 3; i++) {
            Main.setBase(animal, IDS.get(i), stats[i]);
        }
        return animal;
    }

    static void attributesAreRegisteredOnEveryMob() {
        CowEntity cow = new CowEntity(new class_3218());
        assertEquals(List.of(1, 1, 1), AnimalHelper.getStats(cow));
        // A base of 15 must read back as 10, so the yield value is capped there.
        Main.setBase(cow, "neb.yield", 15);
        assertEquals(10, AnimalHelper.getAttribute(cow, NotEnoughBreeding.NEB_YIELD));
        assertTrue(new class_1456(cow.field_6002).method_6127().method_27306(NotEnoughBreeding.NEB_GROWTH));
    }

    static void rightClickShowsStatsButNotForExcluded() {
        class_3222 player = new class_3222(new class_3218());
        // class_1456 gets no message even with its stats set.
        Main.rightClick(player, withStats(new class_1456(player.field_6002), 3, 4, 8));
        assertNull(player.lastMessage);
        Main.rightClick(player, withStats(new CowEntity(player.field_6002), 3, 4, 8));
        assertEquals("Strength: 3 (\u00a7c10 HP\u00a7f), Growth: 4 (\u00a7b300s\u00a7f), Yield: 8 (\u00a733x\u00a7f drop chance: \u00a7e60%\u00a7f)", player.lastMessage);
    }

    static void breedingMakesChildFromParentsStats() {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        CowEntity cow = withStats(new CowEntity(world), 3, 10, 9);
        cow.lovePlayer(player);
        cow.breed(world, withStats(new CowEntity(world), 6, 10, 9));
        CowEntity child = (CowEntity) world.entities.get(0);
        List<Integer> stats = AnimalHelper.getStats(child);
        // Parents at strength 3 and 6 must give a child strength of 4 to 7. Growth 10 must stay
        // 10, and yield must stay at least 9.
        assertTrue(stats.get(0) >= 4 && stats.get(0) <= 7 && stats.get(1) == 10 && stats.get(2) >= 9, stats.toString());
        // Health must be 10 + 2 × strength, for example 18 for strength 4, and must equal the
        // child's maximum.
        assertEquals(10 + 2 * stats.get(0), child.getHealth());
        assertEquals(child.method_6063(), child.getHealth());
        // class_1296.method_7217(true) sets -24000, so -2400 shows the age was changed after the
        // child was made.
        assertEquals(-2400, child.getBreedingAge());
        assertTrue(((class_1303) world.entities.get(1)).amount <= 7);
        assertEquals(1, player.stats.get("animals_bred"));

        // With this rule off, breed adds no orb, so the cub is entity 2 and the size stays 3.
        world.method_8450().rules.put(class_1928.field_19391, false);
        withStats(new class_1456(world), 9, 9, 9).breed(world, withStats(new class_1456(world), 9, 9, 9));
        class_1456 cub = (class_1456) world.entities.get(2);
        assertEquals(3, world.entities.size());
        // The class_1456 cub keeps the default stats and the plain -24000 age.
        assertEquals(List.of(1, 1, 1), AnimalHelper.getStats(cub));
        assertEquals(-24000, cub.getBreedingAge());
    }

    static void dropsAreMultipliedByYield() {
        class_3218 world = new class_3218();
        assertEquals(List.of(2, 3, 1, 1), List.of(dropped(new CowEntity(world), 5), dropped(new CowEntity(world), 10),
                dropped(new CowEntity(new class_1937(true)), 10), dropped(new class_1456(world), 10)));
    }

    static int dropped(class_1429 animal, int yield) {
        // The count starts at 1, so the count returned afterwards is the multiplier itself.
        class_1799 stack = new class_1799(1);
        withStats(animal, 1, 1, yield).dropStack(stack);
        return stack.method_7947();
    }
}
