package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's LivingDropsEvent. */
public class LivingDropsEvent extends Event {
    private final LivingEntity entity;
    private final Collection<ItemEntity> drops;

    /**
     * Unlike Forge's, this event cannot be cancelled and carries no damage source.
     */
    public LivingDropsEvent(LivingEntity entity, Collection<ItemEntity> drops) {
        this.entity = entity;
        this.drops = drops;
    }

    public LivingEntity getEntity() { return entity; }

    /** The 1.18 API's name for getEntity. */
    public LivingEntity getEntityLiving() { return entity; }
    public Collection<ItemEntity> getDrops() { return drops; }
}
