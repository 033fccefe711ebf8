package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

/** Stand-in for FML's ModConfigEvent. */
public class ModConfigEvent extends Event {
    private final ModConfig config;
    /**
     * FML's ModConfigEvent is abstract; it posts Loading or Reloading instead.
     */
    public ModConfigEvent(ModConfig config) { this.config = config; }
    public ModConfig getConfig() { return config; }
}
