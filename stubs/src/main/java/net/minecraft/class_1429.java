package net.minecraft;

/** Stand-in for Minecraft's AnimalEntity. */
public abstract class class_1429 extends class_1296 {
    private int loveTicks;
    private class_3222 lovingPlayer;
    protected class_1429(class_1937 world, class_5132.class_5133 attributes) { super(world, attributes); }

    public void lovePlayer(class_3222 player) {
        // Unlike Minecraft, this keeps the player object rather than its UUID and sends no entity
        // status.
        loveTicks = 600;
        lovingPlayer = player;
    }

    public class_3222 method_6478() { return lovingPlayer; }
    public void method_6477() { loveTicks = 0; }

    public void breed(class_3218 world, class_1429 other) {
        class_1296 child = method_5613(world, other);
        if (child == null) {
            return;
        }
        class_3222 player = lovingPlayer != null ? lovingPlayer : other.method_6478();
        if (player != null) {
            player.method_7281(class_3468.field_15410);
            class_174.field_1190.method_855(player, this, other, child);
        }
        method_5614(6000);
        other.method_5614(6000);
        method_6477();
        other.method_6477();
        child.method_7217(true);
        child.method_5808(method_23317(), method_23318(), method_23321(), 0.0F, 0.0F);
        world.method_30771(child);
        world.method_8421(this, (byte) 18);
        if (world.method_8450().method_8355(class_1928.field_19391)) {
            world.method_8649(new class_1303(world, method_23317(), method_23318(), method_23321(), method_6051().method_43048(7) + 1));
        }
    }
}
