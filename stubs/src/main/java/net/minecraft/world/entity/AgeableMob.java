package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's AgeableMob. */
public abstract class AgeableMob extends LivingEntity {
    private int age;
    protected AgeableMob(Level level, double maxHealth) { super(level, maxHealth); }
    public int m_146764_() { return age; }
    /**
     * Only stores the age; the game also flips the baby flag when the sign changes.
     */
    public void m_146762_(int age) { this.age = age; }
}
