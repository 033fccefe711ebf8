package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player. */
public class Player extends LivingEntity {
    public String lastMessage;
    public Player(Level level) { super(level, 20.0D); }

    /**
     * Prints the text and keeps it instead of sending it to a client.
     */
    public void m_5661_(Component message, boolean actionBar) {
        lastMessage = message.getString();
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + lastMessage);
    }
}
