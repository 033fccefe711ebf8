package net.minecraft;

/** Stand-in for Minecraft's Text. */
public interface class_2561 {
    String getString();

    /** No translations are loaded, so the key shows as itself. */
    static class_2561 method_43471(String key) { return () -> key; }
}
