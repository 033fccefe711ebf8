/*
 * Loads the mod once with FMLLoader.launch into a temporary game folder, then checks its Forge
 * behaviour: registration, stats saved with cows, the right-click line, a baby's stats, health and
 * delayed age, difficulty read from a config file, and drops scaled by yield. JUnit gives each
 * test a new instance and so a new level, which makes entities.get(0) that test's first spawn.
 */
package com.pelnoren.notenoughbreeding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelnoren.notenoughbreeding.capabilities.mob_stats.StatsProvider;
import com.pelnoren.notenoughbreeding.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Forge jobs, on 002's @Mod class as the FML stand-in loads it. */
class ForgeTest {
    /**
     * Static, so the launch and every test share one folder, including the config file written
     * later.
     */
    @TempDir
    static Path gameDir;
    static Object mod;
    final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        // Runs once for the class, so every test uses the same loaded mod.
        mod = FMLLoader.launch(gameDir);
    }

    static <T extends Animal> T withStats(T animal, Integer... stats) {
        // ifPresent leaves an animal without the capability, such as PolarBear, untouched, and
        // dropped relies on that.
        animal.getCapability(StatsProvider.CAPABILITY_STATS).ifPresent(cap -> cap.setStats(List.of(stats)));
        return animal;
    }

    static List<Integer> stats(Animal animal) {
        // orElse(null) makes this throw NullPointerException for an animal without the capability.
        return animal.getCapability(StatsProvider.CAPABILITY_STATS).orElse(null).getStats();
    }

    @Test
    void constructionRegistersConfigAndCapability() {
        assertTrue(mod instanceof NotEnoughBreeding);
        assertEquals(ModConfig.Difficulty.MEDIUM, ModConfig.difficulty);
        assertTrue(StatsProvider.CAPABILITY_STATS.isRegistered());
    }

    @Test
    void animalsCarryStatsSavedWithThem() {
        assertEquals(List.of(1, 1, 1), stats(new Cow(level)));
        assertFalse(new PolarBear(level).getCapability(StatsProvider.CAPABILITY_STATS).isPresent());
        Cow loaded = new Cow(level);
        // The tag that m_20240_ returns for a 4, 5, 6 cow is fed to m_20258_ on a fresh cow, which
        // must then report the same stats.
        loaded.m_20258_(withStats(new Cow(level), 4, 5, 6).m_20240_(new CompoundTag()));
        assertEquals(List.of(4, 5, 6), stats(loaded));
    }

    @Test
    void rightClickShowsStatsOnServerOnly() {
        // The player in Level(true) must get no line, unlike the player in the test's Level(false)
        // below.
        Player player = new Player(new Level(true));
        MinecraftServer.rightClick(player, withStats(new Cow(level), 3, 4, 8));
        assertNull(player.lastMessage);
        player = new Player(level);
        MinecraftServer.rightClick(player, withStats(new Cow(level), 3, 4, 8));
        assertEquals("Strength: 3 (\u00a7c10 HP\u00a7f), Growth: 4 (\u00a7b300s\u00a7f), Yield: 8 (\u00a733x\u00a7f drop chance: \u00a7e60%\u00a7f)", player.lastMessage);
    }

    @Test
    void babyGetsStatsAndHealthThenAgeOnNextTick() {
        withStats(new Cow(level), 3, 10, 9).spawnChildFromBreeding(level, withStats(new Cow(level), 6, 10, 9));
        Cow child = (Cow) level.entities.get(0);
        List<Integer> stats = stats(child);
        assertTrue(stats.get(0) >= 4 && stats.get(0) <= 7 && stats.get(1) == 10 && stats.get(2) >= 9, stats.toString());
        // Right after breeding, health is 10 + 2 × strength, for example 18 for strength 4. The
        // age is still -24000 at this point and becomes -2400 only after a tick.
        assertEquals(List.of(10.0F + 2 * stats.get(0), -24000), List.of(child.getHealth(), child.m_146764_()));
        MinecraftServer.tick();
        assertEquals(-2400, child.m_146764_());
    }

    @Test
    void easyDifficultyFromTheConfigFileAlwaysRaisesEqualParents() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/notenoughbreeding-common.toml"), "[General]\nbreedDifficulty = \"EASY\"\n");
        // Rereads the folder's config, so the static ModConfig.difficulty changes for every later
        // test until it is reset below.
        FMLLoader.loadConfigs(gameDir);
        assertEquals(ModConfig.Difficulty.EASY, ModConfig.difficulty);
        withStats(new Cow(level), 2, 5, 8).spawnChildFromBreeding(level, withStats(new Cow(level), 2, 5, 8));
        List<Integer> stats = stats((Cow) level.entities.get(0));
        // With EASY, equal parents at 2, 5, 8 must give a strictly better child: strength 3 to 5,
        // growth at least 6 and yield at least 9.
        assertTrue(stats.get(0) >= 3 && stats.get(0) <= 5 && stats.get(1) >= 6 && stats.get(2) >= 9, stats.toString());
        Files.delete(gameDir.resolve("config/notenoughbreeding-common.toml"));
        // Deleting the file and reloading restores MEDIUM, which
        // constructionRegistersConfigAndCapability expects.
        FMLLoader.loadConfigs(gameDir);
        assertEquals(ModConfig.Difficulty.MEDIUM, ModConfig.difficulty);
    }

    @Test
    void dropsAreMultipliedByYield() {
        // Yield 5 gives 2 and yield 10 gives 3. Level(true) and a PolarBear, which has no stats,
        // both leave the count at 1.
        assertEquals(List.of(2, 3, 1, 1), List.of(dropped(new Cow(level), 5), dropped(new Cow(level), 10),
                dropped(new Cow(new Level(true)), 10), dropped(new PolarBear(level), 10)));
    }

    static int dropped(Animal animal, int yield) {
        // Starts at 1, so the count after die is the multiplier.
        ItemStack loot = new ItemStack(1);
        withStats(animal, 1, 1, yield).die(loot);
        return loot.m_41613_();
    }
}
