/*
 * Registers CapabilityHandler's static listeners and bakes the config before any breeding. It then
 * breeds a cow with itself at 10, 10, 1 and checks the child after one server tick.
 */
package com.pelnoren.notenoughbreeding.capabilities.mob_stats;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelnoren.notenoughbreeding.config.ModConfig;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

/** 001's CapabilityHandler, the Forge 1.18 copy, on the stand-in buses. */
class CapabilityHandler118Test {
    @Test
    void breedingGivesStatsAndHealthThenNextTickAge() {
        MinecraftForge.EVENT_BUS.register(CapabilityHandler.class);
        ModConfig.bakeConfig();
        Level level = new Level(false);
        Cow cow = new Cow(level);
        cow.getCapability(StatsProvider.CAPABILITY_STATS).orElse(null).setStats(List.of(10, 10, 1));
        cow.spawnChildFromBreeding(level, cow);
        MinecraftServer.tick();
        Cow child = (Cow) level.entities.get(0);
        // Equal parents at 10 must give exactly 10 for both strength and growth.
        assertEquals(List.of(10, 10), child.getCapability(StatsProvider.CAPABILITY_STATS).orElse(null).getStats().subList(0, 2));
        // 30.0F is 10 + 2 × strength 10, and -2400 is expected only after the tick above.
        assertEquals(List.of(30.0F, -2400), List.of(child.m_21233_(), child.m_146764_()));
    }
}
