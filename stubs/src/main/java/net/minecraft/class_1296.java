package net.minecraft;

/** Stand-in for Minecraft's PassiveEntity. */
public abstract class class_1296 extends class_1308 {
    private int breedingAge;
    protected class_1296(class_1937 world, class_5132.class_5133 attributes) { super(world, attributes); }
    public int getBreedingAge() { return breedingAge; }
    /**
     * Only stores the age, whereas Minecraft also updates the baby flag when the age crosses zero.
     */
    public void method_5614(int breedingAge) { this.breedingAge = breedingAge; }
    public void method_7217(boolean baby) { method_5614(baby ? -24000 : 0); }
    public abstract class_1296 method_5613(class_3218 world, class_1296 other);
}
