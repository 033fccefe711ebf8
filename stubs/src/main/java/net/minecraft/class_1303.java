package net.minecraft;

/** Stand-in for Minecraft's ExperienceOrbEntity. */
public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(world);
        method_5808(x, y, z, 0.0F, 0.0F);
        this.amount = amount;
    }
}
