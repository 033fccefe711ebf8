/*
 * Gives each holder one private Stats object, reachable only through CAPABILITY_STATS. Save and
 * load are passed straight to that object, so the capability's saved data is exactly what Stats
 * writes.
 */
package com.pelnoren.notenoughbreeding.capabilities.mob_stats;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to each animal: gives it its own Stats through CAPABILITY_STATS and saves them with it.
 */
public class StatsProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * Looked up by the type token rather than created here, so it stays unusable until IStats is
     * registered with Forge.
     */
    public static final Capability<IStats> CAPABILITY_STATS = CapabilityManager.get(new CapabilityToken<>() {});

    private final IStats stats = new Stats();
    private final LazyOptional<IStats> optional = LazyOptional.of(() -> stats);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other capability, on any side, gets an empty optional.
        return cap == CAPABILITY_STATS ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return stats.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        stats.deserializeNBT(nbt);
    }
}
