/*
 * Creates the velvito deferred registers for items, blocks and block entity types. It also
 * declares four entries: the rot item, the fridge block, its block item and the fridge's block
 * entity type. Velvito puts ROT in place of expired food, and the tooltip code checks for ROT to
 * pick its rot line.
 */
package dev.velvito;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entries under the "velvito" namespace. Each supplier runs only when its registry fills, so
 * get() calls inside a supplier see objects that already exist.
 */
public final class ModRegistry {
    private ModRegistry() {}

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "velvito");
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "velvito");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "velvito");

    /** Replaces spoiled food. */
    public static final RegistryObject<Item> ROT = ITEMS.register("rot",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Block> MINI_FRIDGE = BLOCKS.register("mini_fridge",
            () -> new MiniFridgeBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60978_(2.5f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * The block item's supplier calls MINI_FRIDGE.get(), so it depends on the block registry
     * having filled first.
     */
    public static final RegistryObject<Item> MINI_FRIDGE_ITEM = ITEMS.register("mini_fridge",
            () -> new BlockItem(MINI_FRIDGE.get(), new Item.Properties()));

    /**
     * MiniFridgeBlockEntity's constructor looks up this entry, so fridge block entities can only
     * be built after this register fills. The builder lists MINI_FRIDGE as the one valid block.
     */
    public static final RegistryObject<BlockEntityType<MiniFridgeBlockEntity>> MINI_FRIDGE_BE =
            BLOCK_ENTITIES.register("mini_fridge",
                    () -> BlockEntityType.Builder.m_155273_(MiniFridgeBlockEntity::new, MINI_FRIDGE.get()).m_58966_(null));
}
