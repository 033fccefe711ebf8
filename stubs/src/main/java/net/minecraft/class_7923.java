package net.minecraft;

/** Stand-in for Minecraft's Registries. */
public final class class_7923 {
    /**
     * Empty at start, unlike the game's, which holds the vanilla attributes.
     */
    public static final class_2378<class_1320> field_41190 = new class_2378<>();
}
