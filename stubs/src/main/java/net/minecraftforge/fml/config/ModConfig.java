package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/** Stand-in for FML's ModConfig. */
public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    private final Type type;
    private final ForgeConfigSpec spec;

    /**
     * Unlike FML's ModConfig, this keeps no mod container or file name.
     */
    public ModConfig(Type type, ForgeConfigSpec spec) {
        this.type = type;
        this.spec = spec;
    }

    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
}
