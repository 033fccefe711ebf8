package net.minecraft.server;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for the Minecraft 1.19 server under Forge. */
public final class MinecraftServer {
    /**
     * Runs one fixed scene instead of a server: right-clicks, a breeding, one tick, then a save
     * and load of capabilities into a fresh cow, and a death drop.
     */
    public static void run() {
        Level level = new Level(false);
        Player player = new Player(level);
        Cow cow = new Cow(level);
        Cow partner = new Cow(level);
        for (Entity animal : List.of(cow, partner, new PolarBear(level))) {
            rightClick(player, animal);
        }
        cow.spawnChildFromBreeding(level, partner);
        tick();
        AgeableMob child = (AgeableMob) level.entities.get(0);
        rightClick(player, child);
        System.out.println("child age after the tick: " + child.m_146764_());
        Cow reloaded = new Cow(level);
        reloaded.m_20258_(child.m_20240_(new CompoundTag()));
        rightClick(player, reloaded);
        ItemStack loot = new ItemStack(1);
        cow.die(loot);
        System.out.println("cow dropped a stack of 1 as " + loot.m_41613_());
    }

    /** One server tick: Forge posts ServerTickEvent before and after the level ticks. */
    public static void tick() {
        // Nothing ticks between the two phases, where the game ticks its levels.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** A player's right-click on an entity, which Forge posts as EntityInteractSpecific. */
    public static void rightClick(Player player, Entity target) { MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, target)); }
}
