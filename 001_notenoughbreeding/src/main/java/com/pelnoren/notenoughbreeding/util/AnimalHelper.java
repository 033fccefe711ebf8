/*
 * Reads the mod's three breeding stats off an animal and holds the list of animal classes that the
 * breeding and drop mixins leave to vanilla behaviour.
 */
package com.pelnoren.notenoughbreeding.util;

import com.pelnoren.notenoughbreeding.NotEnoughBreeding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1320;
import net.minecraft.class_1429;

/**
 * BadAnimals entries are compared with getClass().getSimpleName(), so each entry must equal that
 * runtime name exactly.
 */
public final class AnimalHelper {
    // List and function to make our life easier
    public static final List<String> BadAnimals = new ArrayList<>(Arrays.asList("class_1456", "class_1481")); // PolarBearEntity, TurtleEntity
    /**
     * The list order is strength, growth, yield, and the breeding mixin reads indices 0, 1 and 2
     * in that order.
     */
    public static List<Integer> getStats(class_1429 animal) {
        List<Integer> ret = new ArrayList<>();
        ret.add(getAttribute(animal, NotEnoughBreeding.NEB_STRENGTH));
        ret.add(getAttribute(animal, NotEnoughBreeding.NEB_GROWTH));
        ret.add(getAttribute(animal, NotEnoughBreeding.NEB_YIELD));
        return ret;
    }

    public static int getAttribute(class_1429 animal, class_1320 attribute) {
        // Returns 1 when the animal has no such attribute, and truncates fractional values toward
        // zero.
        return animal.method_6127().method_27306(attribute) ? (int) animal.method_26825(attribute) : 1;
    }
}
