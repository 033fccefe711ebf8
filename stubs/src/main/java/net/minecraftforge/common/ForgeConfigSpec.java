package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

/** Stand-in for Forge's ForgeConfigSpec. */
public class ForgeConfigSpec {
    /**
     * An unknown enum name in the config throws here, while Forge corrects an invalid value back
     * to its default.
     */
    private final List<EnumValue<?>> values;
    private ForgeConfigSpec(List<EnumValue<?>> values) { this.values = values; }

    /** A value the config lacks goes back to its default. */
    public void load(Config config) { values.forEach(value -> value.load(config.get(value.path))); }

    public static class Builder {
        private String path = "";
        private final List<EnumValue<?>> values = new ArrayList<>();

        public Builder push(String name) {
            path += name + ".";
            return this;
        }

        /** The stand-in writes no config file to comment. */
        public Builder comment(String... comment) { return this; }

        /** The stand-in has no config screen. */
        public Builder translation(String key) { return this; }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue) {
            EnumValue<V> value = new EnumValue<>(path + name, defaultValue);
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T config = consumer.apply(this);
            return Pair.of(config, new ForgeConfigSpec(values));
        }
    }

    public static class EnumValue<T extends Enum<T>> {
        private final String path;
        private final T defaultValue;
        private T value;

        EnumValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = value = defaultValue;
        }

        public T get() { return value; }
        /**
         * Only changes this in-memory value; Forge writes it into the loaded config.
         */
        public void set(T value) { this.value = value; }

        /** Enum names are matched ignoring case, as Forge's defineEnum does. */
        void load(Object raw) { set(raw == null ? defaultValue : Enum.valueOf(defaultValue.getDeclaringClass(), raw.toString().toUpperCase(Locale.ROOT))); }
    }
}
