package net.minecraft;

/** Stand-in for Minecraft's EntityAttributeInstance. */
public class class_1324 {
    private final class_1320 attribute;
    private double base;

    public class_1324(class_1320 attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public double getBaseValue() { return base; }
    /**
     * No modifiers exist here, so the value is just the clamped base, unlike Minecraft's.
     */
    public double getValue() { return attribute.clamp(base); }
    public void method_6192(double value) { base = value; }
}
