/*
 * Registers three attributes and an entity-use listener. When the used entity is a class_1429
 * whose simple class name is not in AnimalHelper.BadAnimals, the listener reads the three
 * attributes. It turns them into a time value, a drop multiplier and a drop percentage, then sends
 * the player a colored summary. Every path through the listener returns the same class_1269
 * constant.
 */
package com.pelnoren.notenoughbreeding;

import com.pelnoren.notenoughbreeding.util.AnimalHelper;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_1429;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class NotEnoughBreeding implements ModInitializer {

    /**
     * Each is created and registered once, when the class loads; all three share the numeric
     * arguments 1.0, 1.0 and 10.0 and differ only in id and translation key.
     */
    public static final class_1320 NEB_STRENGTH = class_2378.method_10226(class_7923.field_41190, "neb.strength", new class_1329("attribute.name.neb.strength", 1.0D, 1.0D, 10.0D).method_26829(true));
    public static final class_1320 NEB_GROWTH = class_2378.method_10226(class_7923.field_41190, "neb.growth", new class_1329("attribute.name.neb.growth", 1.0D, 1.0D, 10.0D).method_26829(true));
    public static final class_1320 NEB_YIELD = class_2378.method_10226(class_7923.field_41190, "neb.yield", new class_1329("attribute.name.neb.yield", 1.0D, 1.0D, 10.0D).method_26829(true));

    @Override
    public void onInitialize() {
        initEventListeners();
    }

    public void initEventListeners() {
        // Runs on every entity use; entities that are not class_1429 skip all work and reach the
        // final return.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResults) -> {
            if (entity instanceof class_1429) {
                class_1429 animal = (class_1429) entity;
                // Matching uses the exact simple class name, so only those names are skipped, and
                // they get no message.
                if (AnimalHelper.BadAnimals.contains(animal.getClass().getSimpleName())) {
                    return class_1269.field_5811;
                } else {
                    // get from attributes
                    int strength = getAttribute(animal, NEB_STRENGTH);
                    int growth = getAttribute(animal, NEB_GROWTH);
                    int yield = getAttribute(animal, NEB_YIELD);
                    // transform into usable data
                    int timeToGrow = Math.floorDiv(24000 / growth, 20);
                    // Folds yield into steps 1 to 5 so drop ends as 20, 40, 60, 80 or 100; yield 7
                    // gives 2, so 40, while yield 5 or 10 gives 0, then 5, so 100.
                    int drop = (yield % 5);
                    if (drop == 0) {
                        drop = 5;
                    }
                    drop = drop * 20;
                    // Yield up to 5 keeps 2; yield 6 or more gives 3.
                    int multi = 2;
                    if (yield > 5) {
                        multi = multi + 1;
                    }
                    // color shifting by drop chance
                    class_124 pColor = drop == 20
                        ? class_124.field_1061
                        : drop == 40
                            ? class_124.field_1065
                            : drop == 60
                                ? class_124.field_1054
                                : drop == 80
                                    ? class_124.field_1077
                                    : class_124.field_1060;
                    // A drop of 100 matches none of the explicit color cases and so gets
                    // field_1060; %% prints a literal percent sign, and %.0f shows method_6063()
                    // with no decimals.
                    player.method_7353(
                            class_2561.method_43471(
                                    String.format("Strength: %d (%s%.0f HP%s), Growth: %d (%s%ds%s), Yield: %d (%s%dx%s drop chance: %s%d%%%s)",
                                            strength, class_124.field_1061, animal.method_6063(), class_124.field_1068,
                                            growth, class_124.field_1075, timeToGrow, class_124.field_1068,
                                            yield, class_124.field_1062, multi, class_124.field_1068, pColor, drop, class_124.field_1068)),
                            true
                    );
                    return class_1269.field_5811;
                }
            }
            return class_1269.field_5811;
        });
    }

    private int getAttribute(class_1429 animal, class_1320 attr) {
        // Falls back to 1 when method_27306 is false for this attribute; the int cast truncates,
        // so 2.9 becomes 2.
        if (animal.method_6127().method_27306(attr)) {
            return (int) animal.method_26825(attr);
        }
        return 1;
    }
}
