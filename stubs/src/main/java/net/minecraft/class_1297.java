package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
    public final class_1937 field_6002;
    private double x;
    private double y;
    private double z;
    public class_1297(class_1937 world) { field_6002 = world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Spawns the stack as an item entity here; a client world spawns nothing. */
    public class_1542 dropStack(class_1799 stack) {
        if (stack.method_7947() == 0 || field_6002.field_9236) {
            return null;
        }
        class_1542 item = new class_1542(field_6002, x, y, z, stack);
        ((class_3218) field_6002).method_8649(item);
        return item;
    }
}
