package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ServerPlayerEntity. */
public class class_3222 extends class_1657 {
    public final Map<String, Integer> stats = new HashMap<>();
    public class_3222(class_3218 world) { super(world); }
    /**
     * Counts live only in this map and are never saved, unlike the game's stat handler.
     */
    public void method_7281(String stat) { stats.merge(stat, 1, Integer::sum); }
}
