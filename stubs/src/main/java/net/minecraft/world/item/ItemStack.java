package net.minecraft.world.item;

/** Stand-in for Minecraft's ItemStack. */
public class ItemStack {
    private int count;
    public ItemStack(int count) { this.count = count; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
}
