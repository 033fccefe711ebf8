package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's PolarBearEntity. */
public class PolarBearEntity extends Animal {
    public PolarBearEntity(Level level) { super(level, 30.0D); }

    @Override
    protected PolarBearEntity getBreedOffspring(Level level, AgeableMob partner) { return new PolarBearEntity(level); }
}
