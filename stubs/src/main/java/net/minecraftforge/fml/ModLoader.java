// Stand-in for Forge's mod loader: finds the mod beside META-INF/mods.toml and loads it.
package net.minecraftforge.fml;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private ModLoader() {}

    /** Loads the mods into the game dir through each loading stage; once, as registries are static. */
    public static void load(Path gameDir) throws Exception {
        FMLPaths.gameDir = gameDir;
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        // Just five vanilla items, where Minecraft registers them all.
        vanilla("beef", new FoodProperties(3, true));
        vanilla("bread", new FoodProperties(5, false));
        vanilla("apple", new FoodProperties(4, false));
        vanilla("rotten_flesh", new FoodProperties(4, true));
        vanilla("stone", null);

        Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6));
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    // Goes on the game bus whatever sides the annotation names; Forge skips
                    // classes meant for other sides.
                    MinecraftForge.EVENT_BUS.register(type);
                }
                if (type.isAnnotationPresent(Mod.class)) {
                    construct(type, type.getAnnotation(Mod.class).value());
                }
            }
        }

        // One bus is shared by every mod; Forge gives each mod its own.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only three registries get a RegisterEvent here; Forge fires one per registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        modBus.post(new FMLCommonSetupEvent());
        // Just two tabs; Forge fires this for each tab.
        modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_));
        modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_));
        modBus.post(new FMLLoadCompleteEvent());
    }

    private static void vanilla(String name, FoodProperties food) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name),
                new Item(new Item.Properties().food(food)));
    }

    /** Builds the mod, then loads the configs it registered and its English lang file. */
    private static void construct(Class<?> type, String modid) throws Exception {
        type.getConstructor().newInstance();
        for (ForgeConfigSpec spec : ModLoadingContext.get().configs) {
            spec.load(FMLPaths.CONFIGDIR.get().resolve(modid + "-common.toml"));
        }
        ModLoadingContext.get().configs.clear();
        try (InputStreamReader lang = new InputStreamReader(
                type.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), "UTF-8")) {
            JsonParser.parseReader(lang).getAsJsonObject().entrySet()
                    .forEach(e -> MutableComponent.LANG.put(e.getKey(), e.getValue().getAsString()));
        }
    }
}
