package net.minecraft;

/** Stand-in for Minecraft's PolarBearEntity (class_1456). */
public class class_1456 extends class_1429 {
    /**
     * Sets one attribute over the mob defaults, whereas Minecraft's sets several.
     */
    public class_1456(class_1937 world) { super(world, class_1308.createMobAttributes().method_26868(class_5134.field_23716, 30.0D)); }

    @Override
    public class_1456 method_5613(class_3218 world, class_1296 other) { return new class_1456(world); }
}
