package net.minecraft.world.entity.ai.attributes;

/** Stand-in for Minecraft's RangedAttribute. */
public class Attribute {
    final double defaultValue;
    private final double min;
    private final double max;

    /**
     * No range checks here; the game throws when min exceeds max or the default lies outside them.
     */
    public Attribute(String descriptionId, double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double sanitizeValue(double value) { return Math.max(min, Math.min(max, value)); }
}
