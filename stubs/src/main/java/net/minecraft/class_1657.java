package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity. */
public abstract class class_1657 extends class_1309 {
    public String lastMessage;
    protected class_1657(class_1937 world) { super(world, class_1309.method_26827()); }

    /**
     * Records and prints the text, whereas Minecraft's server player sends it to the client.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        lastMessage = message.getString();
        System.out.println((overlay ? "[action bar] " : "[chat] ") + lastMessage);
    }
}
