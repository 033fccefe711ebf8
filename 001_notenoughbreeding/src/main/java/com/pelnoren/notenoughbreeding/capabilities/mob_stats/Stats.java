/*
 * Keeps three stats as one list whose index i pairs with NAMES[i]. setStats stores the given list
 * as is, and serializeNBT reads indexes 0 to 2, so that list needs at least three values.
 */
package com.pelnoren.notenoughbreeding.capabilities.mob_stats;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;

/**
 * An animal's strength, growth and yield, 1 each until set; saved in a CompoundTag by name.
 */
public class Stats implements IStats {
    private static final String[] NAMES = {"strength", "growth", "yield"};
    private List<Integer> stats = List.of(1, 1, 1);

    @Override
    public List<Integer> getStats() {
        return stats;
    }

    @Override
    public void setStats(List<Integer> stats) {
        this.stats = stats;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < NAMES.length; i++) {
            tag.m_128405_(NAMES[i], stats.get(i));
        }
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Rebuilt from the tag in NAMES order, which gives an unmodifiable list.
        stats = Arrays.stream(NAMES).map(nbt::m_128451_).toList();
    }
}
