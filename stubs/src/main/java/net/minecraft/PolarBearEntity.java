package net.minecraft;

/** Stand-in for Minecraft's PolarBearEntity. */
public class PolarBearEntity extends class_1429 {
    public PolarBearEntity(class_1937 world) { super(world, class_1308.createMobAttributes().method_26868(class_5134.field_23716, 30.0D)); }

    @Override
    public PolarBearEntity method_5613(class_3218 world, class_1296 other) { return new PolarBearEntity(world); }
}
