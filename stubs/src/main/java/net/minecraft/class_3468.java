package net.minecraft;

/** Stand-in for Minecraft's Stats. */
public final class class_3468 {
    /**
     * A String here; the game's stat is an Identifier.
     */
    public static final String field_15410 = "animals_bred";
}
