package net.minecraft;

/** Stand-in for Minecraft's EntityAttributes. */
public final class class_5134 {
    /**
     * These attributes are not put into the attribute registry, unlike the game's, which registers
     * each one.
     */
    public static final class_1320 field_23716 = new class_1329("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D);
    public static final class_1320 field_23717 = new class_1329("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D);
    public static final class_1320 field_23722 = new class_1329("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D);
}
