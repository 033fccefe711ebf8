package net.minecraft.network.chat;

/** Stand-in for Minecraft 1.18's TranslatableComponent. */
public class TranslatableComponent implements Component {
    private final String key;
    public TranslatableComponent(String key) { this.key = key; }

    /** No translations are loaded, so the key shows as itself. */
    @Override
    public String getString() { return key; }
}
