package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader: reads fabric.mod.json, boots Mixin, defines the game's and the mod's
 * classes through Mixin's transformer, calls onInitialize, then runs net.minecraft.server.Main.
 */
public final class Knot extends ClassLoader {
    static Knot instance;
    IMixinTransformer transformer;
    private final String modPackage;

    private Knot(String modPackage) {
        super(Knot.class.getClassLoader());
        this.modPackage = modPackage;
    }

    public static void main(String[] args) throws Exception {
        Class.forName("net.minecraft.server.Main", true, launch()).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Loads the mod once and returns the loader that holds the game and the mod. */
    public static synchronized ClassLoader launch() throws Exception {
        if (instance != null) {
            return instance;
        }
        // Reads only this one fabric.mod.json from the classpath, whereas Fabric Loader discovers
        // every mod.
        JsonObject mod = new JsonParser().parse(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the first main entrypoint is run, whereas Fabric Loader runs every main entrypoint
        // of every mod.
        String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        instance = new Knot(main.substring(0, main.lastIndexOf('.') + 1));
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Class<?> initializer = Class.forName(main, true, instance);
        initializer.getMethod("onInitialize").invoke(initializer.getConstructor().newInstance());
        return instance;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("net.fabricmc.api.") && !name.startsWith("net.fabricmc.fabric.") && !name.startsWith(modPackage)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer.transformClassBytes(name, name, MixinServiceKnot.read(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }
}
