package net.minecraft;

/** Stand-in for Minecraft's EntityAttribute. */
public class class_1320 {
    private final double fallback;
    protected class_1320(String translationKey, double fallback) { this.fallback = fallback; }
    public double getDefaultValue() { return fallback; }
    public double clamp(double value) { return value; }

    /** Tracked attributes are synced to clients; the stand-in has none. */
    public class_1320 method_26829(boolean tracked) { return this; }
}
