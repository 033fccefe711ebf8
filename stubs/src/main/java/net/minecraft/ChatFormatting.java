package net.minecraft;

/** Stand-in for Minecraft's ChatFormatting. */
public enum ChatFormatting {
    /**
     * Only eight colours exist here, whereas Minecraft's enum also has the rest and the styles.
     */
    RED('c'), GOLD('6'), YELLOW('e'), DARK_GREEN('2'), GREEN('a'), WHITE('f'), AQUA('b'), DARK_AQUA('3');
    private final char code;
    ChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
