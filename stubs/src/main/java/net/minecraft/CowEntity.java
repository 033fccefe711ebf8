package net.minecraft;

/** Stand-in for Minecraft's CowEntity. */
public class CowEntity extends class_1429 {
    /**
     * Sets one attribute over the mob defaults, whereas Minecraft's cow sets two.
     */
    public CowEntity(class_1937 world) { super(world, class_1308.createMobAttributes().method_26868(class_5134.field_23716, 10.0D)); }

    @Override
    public CowEntity method_5613(class_3218 world, class_1296 other) { return new CowEntity(world); }
}
