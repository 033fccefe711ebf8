/*
 * Capability contract for an animal's stat list, saved and loaded as NBT.
 */
package com.pelnoren.notenoughbreeding.capabilities.mob_stats;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IStats extends INBTSerializable<CompoundTag> {
    List<Integer> getStats();
    void setStats(List<Integer> stats);
}
