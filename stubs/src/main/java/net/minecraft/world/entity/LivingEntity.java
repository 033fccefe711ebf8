package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/** Stand-in for Minecraft's LivingEntity. */
public class LivingEntity extends Entity {
    private final AttributeInstance maxHealth = new AttributeInstance(Attributes.f_22276_);
    private float health;

    public LivingEntity(Level level, double maxHealth) {
        super(level);
        this.maxHealth.m_22100_(maxHealth);
        health = m_21233_();
    }

    /**
     * Only max health has an instance here, so any other attribute gives null, unlike the game,
     * which knows each type's attributes.
     */
    public AttributeInstance m_21051_(Attribute attribute) { return attribute == Attributes.f_22276_ ? maxHealth : null; }
    public float m_21233_() { return (float) maxHealth.getValue(); }
    public float getHealth() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(m_21233_(), health)); }

    /** Forge posts LivingDropsEvent with the drops, then they spawn. */
    public List<ItemEntity> die(ItemStack... loot) {
        List<ItemEntity> drops = new ArrayList<>();
        for (ItemStack stack : loot) {
            drops.add(new ItemEntity(f_19853_, stack));
        }
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops));
        // Drops always spawn here; in Forge a cancelled LivingDropsEvent stops them.
        drops.forEach(f_19853_::addFreshEntity);
        return drops;
    }
}
