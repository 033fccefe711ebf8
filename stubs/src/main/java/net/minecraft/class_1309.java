package net.minecraft;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final class_5819 random = new class_5819();
    private float health;

    /**
     * Attributes come from the caller here, not from Minecraft's per-type default registry.
     */
    public class_1309(class_1937 world, class_5132.class_5133 attributes) {
        super(world);
        this.attributes = new class_5131(attributes);
        health = method_6063();
    }

    /**
     * Adds one attribute, whereas Minecraft adds several.
     */
    public static class_5132.class_5133 method_26827() { return new class_5132.class_5133().method_26867(class_5134.field_23716); }
    public class_5131 method_6127() { return attributes; }
    public double method_26825(class_1320 attribute) { return attributes.get(attribute).getValue(); }
    public double method_26826(class_1320 attribute) { return attributes.get(attribute).getBaseValue(); }
    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }
    public float getHealth() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(method_6063(), health)); }
    public class_5819 method_6051() { return random; }
}
