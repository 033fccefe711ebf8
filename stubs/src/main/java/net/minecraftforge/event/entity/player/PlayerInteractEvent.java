package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's PlayerInteractEvent. */
public class PlayerInteractEvent extends Event {
    private final Player player;
    protected PlayerInteractEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public Player getPlayer() { return player; }
    public Level getLevel() { return player.f_19853_; }
    public Level getWorld() { return player.f_19853_; }

    /** Posted when a player right-clicks an entity. */
    public static class EntityInteractSpecific extends PlayerInteractEvent {
        private final Entity target;

        /**
         * No hand, hit position or cancellation here; Forge's event carries these and can stop the
         * interaction.
         */
        public EntityInteractSpecific(Player player, Entity target) {
            super(player);
            this.target = target;
        }

        public Entity getTarget() { return target; }
    }
}
