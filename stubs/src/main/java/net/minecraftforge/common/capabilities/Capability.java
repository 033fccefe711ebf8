package net.minecraftforge.common.capabilities;

/** Stand-in for Forge's Capability. */
public final class Capability<T> {
    boolean registered;

    Capability() {
    }

    public boolean isRegistered() { return registered; }
}
