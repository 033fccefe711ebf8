package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's GameRules. */
public class class_1928 {
    public static final String field_19391 = "doMobLoot";
    public final Map<String, Boolean> rules = new HashMap<>(Map.of(field_19391, true));
    /**
     * Only doMobLoot is present, so any other name unboxes null and throws, unlike Minecraft.
     */
    public boolean method_8355(String rule) { return rules.get(rule); }
}
