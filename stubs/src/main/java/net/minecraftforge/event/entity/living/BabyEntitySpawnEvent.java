package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's BabyEntitySpawnEvent. */
public class BabyEntitySpawnEvent extends Event {
    private final LivingEntity parentA;
    private final LivingEntity parentB;
    /**
     * Final here; Forge lets listeners replace the child with setChild or cancel the spawn.
     */
    private final AgeableMob child;

    public BabyEntitySpawnEvent(LivingEntity parentA, LivingEntity parentB, AgeableMob child) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = child;
    }

    public LivingEntity getParentA() { return parentA; }
    public LivingEntity getParentB() { return parentB; }
    public AgeableMob getChild() { return child; }
}
