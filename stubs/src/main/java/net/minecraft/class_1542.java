package net.minecraft;

/** Stand-in for Minecraft's ItemEntity. */
public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        // No random velocity is given, unlike Minecraft's.
        method_5808(x, y, z, 0.0F, 0.0F);
        this.stack = stack;
    }

    public class_1799 getStack() { return stack; }
}
