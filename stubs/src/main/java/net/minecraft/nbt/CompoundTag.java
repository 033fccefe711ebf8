package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's CompoundTag. */
public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();
    public void m_128405_(String key, int value) { tags.put(key, value); }
    /**
     * Only ints stored by m_128405_ count; the game also reads other numeric tags here.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void m_128365_(String key, Tag value) { tags.put(key, value); }
    public Tag m_128423_(String key) { return tags.get(key) instanceof Tag value ? value : null; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
}
