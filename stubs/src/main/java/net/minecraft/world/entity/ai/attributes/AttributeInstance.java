package net.minecraft.world.entity.ai.attributes;

/** Stand-in for Minecraft's AttributeInstance. */
public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        base = attribute.defaultValue;
    }

    public double m_22115_() { return base; }
    public void m_22100_(double base) { this.base = base; }
    /**
     * No modifiers exist here, so this is just the clamped base.
     */
    public double getValue() { return attribute.sanitizeValue(base); }
}
