package net.minecraft;

/** Stand-in for Minecraft's Formatting. */
public enum class_124 {
    /**
     * Only eight constants exist, fewer than in the library enum.
     */
    field_1061('c'), field_1065('6'), field_1054('e'), field_1077('2'), field_1060('a'), field_1068('f'), field_1075('b'), field_1062('3');
    private final char code;
    class_124(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
