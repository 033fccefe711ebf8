package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/** Stand-in for Forge's IEventBus. */
public interface IEventBus {
    /** A class registers its static listeners, an object its instance ones. */
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    boolean post(Event event);
}
