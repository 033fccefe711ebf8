package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.CowEntity;
import net.minecraft.class_1456;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/** Stand-in for the Minecraft 1.19.3 server. */
public final class Main {
    private static final List<String> STATS = List.of("neb.strength", "neb.growth", "neb.yield");

    /**
     * Runs one fixed scene instead of a server: sets stat bases 3–5 and 8–10 on two animals,
     * right-clicks three animals, breeds the two, right-clicks the world's first entity as the
     * child, then drops a one-item stack.
     */
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        CowEntity cow = new CowEntity(world);
        CowEntity partner = new CowEntity(world);
        for (int i = 0; i < 3; i++) {
            setBase(cow, STATS.get(i), 3 + i);
            setBase(partner, STATS.get(i), 8 + i);
        }
        for (class_1429 animal : List.of(cow, partner, new class_1456(world))) {
            rightClick(player, animal);
        }
        cow.lovePlayer(player);
        partner.lovePlayer(player);
        cow.breed(world, partner);
        class_1296 child = (class_1296) world.entities.get(0);
        rightClick(player, child);
        System.out.println("child health: " + child.getHealth() + ", breeding age: " + child.getBreedingAge());
        class_1799 stack = new class_1799(1);
        cow.dropStack(stack);
        System.out.println("cow dropped a stack of 1 as " + stack.method_7947());
    }

    /** Sets an attribute's base value by its id, as the /attribute command does. */
    public static void setBase(class_1309 entity, String id, double value) { entity.method_5996(class_7923.field_41190.get(id)).method_6192(value); }

    /** A player's right-click on an entity, which Fabric API hands to UseEntityCallback. */
    public static class_1269 rightClick(class_1657 player, class_1297 entity) { return UseEntityCallback.EVENT.invoker().interact(player, player.field_6002, null, entity, null); }
}
