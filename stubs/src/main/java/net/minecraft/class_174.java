package net.minecraft;

/** Stand-in for Minecraft's Criteria. */
public final class class_174 {
    public static final BredAnimals field_1190 = new BredAnimals();

    /** Stand-in for BredAnimalsCriterion, counted among the player's statistics. */
    public static class BredAnimals {
        /**
         * Counts a statistic, unlike Minecraft, whose trigger only tests advancement criteria.
         */
        public void method_855(class_3222 player, class_1429 parent, class_1429 partner, class_1296 child) { player.method_7281("criterion.bred_animals"); }
    }
}
