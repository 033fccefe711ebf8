/*
 * Builds a Forge config spec with one enum setting and copies its value into the static difficulty
 * field whenever a config event for that spec arrives. CapabilityHandler reads that field when
 * rolling a child's stat bumps.
 */
package com.pelnoren.notenoughbreeding.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "notenoughbreeding", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfig {

    public static final CommonConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    /**
     * Null until bakeConfig first runs, so breeding needs the matching config event to have fired.
     */
    public static Difficulty difficulty;

    public enum Difficulty {
        EASY, MEDIUM, HARD, IMPOSSIBLE
    }

    static {
        // configure passes the builder to the CommonConfig constructor and returns that instance
        // paired with the built spec.
        final Pair<CommonConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent configEvent) {
        // The identity comparison limits baking to this mod's common spec.
        if (configEvent.getConfig().getSpec() == ModConfig.COMMON_SPEC)
            bakeConfig();
    }

    public static void bakeConfig() {
        difficulty = ModConfig.COMMON.difficulty.get();
    }

    public static class CommonConfig {
        public final ForgeConfigSpec.EnumValue<Difficulty> difficulty;

        public CommonConfig(ForgeConfigSpec.Builder builder) {
            builder.push("General");
            difficulty = builder
                    .comment("The basic difficulty of getting a better child (when the respective stats are equal). [default: MEDIUM]",
                            "EASY - 1/1", "MEDIUM - 1/3", "HARD - 1/6", "IMPOSSIBLE - 1/10")
                    .translation("notenoughbreeding.config.breedDifficulty")
                    .defineEnum("breedDifficulty", Difficulty.MEDIUM);
        }
    }
}
