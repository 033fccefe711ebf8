package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** Stand-in for Forge's LazyOptional. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    /**
     * The supplier runs on every use; Forge's version resolves once and caches the result.
     */
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public boolean isPresent() { return supplier != null; }
    public T orElse(T other) { return supplier == null ? other : supplier.get(); }

    public void ifPresent(Consumer<? super T> consumer) {
        if (supplier != null) {
            consumer.accept(supplier.get());
        }
    }
}
