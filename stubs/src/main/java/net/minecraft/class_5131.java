package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's AttributeContainer. */
public class class_5131 {
    private final Map<class_1320, class_1324> instances = new HashMap<>();
    public class_5131(class_5132.class_5133 defaults) { defaults.bases.forEach((attribute, base) -> instances.put(attribute, new class_1324(attribute, base))); }
    public boolean method_27306(class_1320 attribute) { return instances.containsKey(attribute); }
    public class_1324 get(class_1320 attribute) { return instances.get(attribute); }
}
