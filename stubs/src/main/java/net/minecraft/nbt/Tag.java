package net.minecraft.nbt;

/** Stand-in for Minecraft's NBT Tag. */
public interface Tag {
}
