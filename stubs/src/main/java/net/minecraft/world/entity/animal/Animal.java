package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

/** Stand-in for Minecraft's Animal with Forge's breeding hook. */
public abstract class Animal extends AgeableMob {
    protected Animal(Level level, double maxHealth) { super(level, maxHealth); }
    protected abstract AgeableMob getBreedOffspring(Level level, AgeableMob partner);

    /** Posts BabyEntitySpawnEvent for the child, then makes it a baby and adds it. */
    public void spawnChildFromBreeding(Level level, Animal partner) {
        AgeableMob child = getBreedOffspring(level, partner);
        // Cancelling is not possible here, unlike Forge.
        MinecraftForge.EVENT_BUS.post(new BabyEntitySpawnEvent(this, partner, child));
        m_146762_(6000);
        partner.m_146762_(6000);
        child.m_146762_(-24000);
        level.addFreshEntity(child);
    }
}
