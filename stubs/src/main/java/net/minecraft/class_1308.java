package net.minecraft;

/** Stand-in for Minecraft's MobEntity. */
public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1937 world, class_5132.class_5133 attributes) { super(world, attributes); }
    public static class_5132.class_5133 createMobAttributes() { return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0D).method_26867(class_5134.field_23722); }
}
