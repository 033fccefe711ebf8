/*
 * Bootstraps the notenoughbreeding mod. The constructor hooks capReg onto the mod event bus so the
 * IStats capability type gets registered, registers the common config spec, and registers this
 * instance on the Forge event bus.
 */
package com.pelnoren.notenoughbreeding;

import com.pelnoren.notenoughbreeding.capabilities.mob_stats.IStats;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("notenoughbreeding")
public class NotEnoughBreeding {

	public static final String MODID = "notenoughbreeding";

	public NotEnoughBreeding() {
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::capReg);

		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.pelnoren.notenoughbreeding.config.ModConfig.COMMON_SPEC);

		MinecraftForge.EVENT_BUS.register(this);
	}

	private void capReg(final RegisterCapabilitiesEvent event) {
		// IStats has to be registered here before StatsProvider can attach it to animals.
		event.register(IStats.class);
	}
}
