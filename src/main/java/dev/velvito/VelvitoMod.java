/*
 * Mod entrypoint that Forge constructs once at load. The constructor attaches the item, block and
 * block-entity registries to the mod event bus, subscribes three lifecycle listeners and registers
 * the common config spec. Later work is queued with enqueueWork so that it runs on the main
 * thread.
 */
package dev.velvito;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Velvito — mod entrypoint.
 *
 * Wires registries to the Forge event bus and registers the common config.
 */
@Mod(VelvitoMod.MODID)
public class VelvitoMod {
    public static final String MODID = "velvito";
    public static final Logger LOGGER = LogUtils.getLogger();

    public VelvitoMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registers must be attached in the constructor, before the registry events fire on
        // modBus.
        ModRegistry.ITEMS.register(modBus);
        ModRegistry.BLOCKS.register(modBus);
        ModRegistry.BLOCK_ENTITIES.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::loadComplete);
        modBus.addListener(this::buildCreativeTabs);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ShelfLifeConfig.SPEC);
    }

    /**
     * ROT.get() only resolves after registration, so this runs in common setup rather than in the
     * constructor.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Rot is compostable with a 65% chance of adding a layer.
        event.enqueueWork(() -> ComposterBlock.f_51914_.put(ModRegistry.ROT.get(), 0.65F));
    }

    private void loadComplete(final FMLLoadCompleteEvent event) {
        // Runs after all mods finish loading, well after the spec registration in the constructor.
        event.enqueueWork(ShelfLifeConfig::load);
    }

    private void buildCreativeTabs(final BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, and any other tab receives nothing from this mod.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(ModRegistry.MINI_FRIDGE_ITEM);
        } else if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModRegistry.ROT);
        }
    }
}
