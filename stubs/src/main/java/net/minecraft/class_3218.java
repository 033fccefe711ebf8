package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    public class_3218() { super(false); }

    /** Entities in the stand-in carry no passengers. */
    public void method_30771(class_1297 entity) { method_8649(entity); }
    /**
     * Always true; Minecraft refuses a duplicate UUID.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /** No clients are connected to the stand-in. */
    public void method_8421(class_1297 entity, byte status) {
    }

    public class_1928 method_8450() { return gameRules; }
}
