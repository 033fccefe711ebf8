package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Stand-in for FML: constructs the @Mod class of mods.toml's modId, registers the subscribers,
 * capabilities and configs, then runs MinecraftServer's session.
 */
public final class FMLLoader {
    private static String modId;

    public static void main(String[] args) throws Exception {
        launch(Path.of("."));
        MinecraftServer.run();
    }

    /** Loads the mod and returns its @Mod instance. */
    public static Object launch(Path gameDir) throws Exception {
        Config mods = TomlFormat.instance().createParser().parse(FMLLoader.class.getResource("/META-INF/mods.toml"));
        // Only the first mod listed in mods.toml is loaded, unlike FML.
        modId = mods.<List<Config>>get("mods").get(0).get("modId");
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Object mod;
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            mod = scan.getClassesWithAnnotation(Mod.class)
                    .filter(info -> modId.equals(info.getAnnotationInfo(Mod.class).getParameterValues().getValue("value")))
                    .loadClasses().get(0).getConstructor().newInstance();
            for (Class<?> subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses()) {
                Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // Unlike FML, subscribers are not filtered by the running side (Dist).
                if (annotation.modid().isEmpty() || annotation.modid().equals(modId)) {
                    (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
                }
            }
        }
        modBus.post(new RegisterCapabilitiesEvent());
        loadConfigs(gameDir);
        return mod;
    }

    /** Loads each config from config/modid-type.toml, or defaults. */
    public static void loadConfigs(Path gameDir) {
        for (ModConfig config : ModLoadingContext.get().configs) {
            // SERVER configs also come from config/ here, unlike FML's per-world serverconfig
            // folder, and a missing file is not written with defaults.
            Path file = gameDir.resolve("config").resolve(modId + "-" + config.getType().name().toLowerCase(Locale.ROOT) + ".toml");
            config.getSpec().load(TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING));
            FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent(config));
        }
    }
}
