package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Cow. */
public class Cow extends Animal {
    public Cow(Level level) { super(level, 10.0D); }

    @Override
    protected Cow getBreedOffspring(Level level, AgeableMob partner) { return new Cow(level); }
}
