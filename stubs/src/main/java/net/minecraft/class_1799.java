package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public class class_1799 {
    private int count;
    /**
     * Holds a count only, with no item.
     */
    public class_1799(int count) { this.count = count; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
}
