package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's PolarBear. */
public class PolarBear extends Animal {
    public PolarBear(Level level) { super(level, 30.0D); }

    @Override
    protected PolarBear getBreedOffspring(Level level, AgeableMob partner) { return new PolarBear(level); }
}
