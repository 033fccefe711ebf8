/*
 * Unlike the game's registries, this map never freezes, so entries can be added at any time.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registry. */
public class class_2378<T> {
    private final Map<String, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public T get(String id) { return entries.get(id); }
}
