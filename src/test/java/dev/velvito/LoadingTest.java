/*
 * Checks that loading the mod registers and wires up its entries: the rot item and fridge block
 * under their ids, the fridge's block item and block entity type, the default shelf-life
 * multiplier, the rot's compost value and the creative tab contents.
 */
package dev.velvito;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest extends WorldTest {
    @Test
    void theLoaderRegistersTheModsEntries() {
        Item rot = ForgeRegistries.ITEMS.get("velvito:rot");
        Block fridge = ForgeRegistries.BLOCKS.get("velvito:mini_fridge");
        assertSame(ModRegistry.ROT.get(), rot);
        assertInstanceOf(MiniFridgeBlock.class, fridge);
        assertSame(ForgeRegistries.ITEMS.get("velvito:mini_fridge"), fridge.asItem());
        assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.get("velvito:mini_fridge"));
        assertEquals(1.0, ShelfLifeConfig.MULTIPLIER.get());
        assertEquals(0.65f, ComposterBlock.f_51914_.get(rot));
        // Comparing with List.of means each tab got exactly this one item from the mod, so a
        // duplicate or extra entry fails.
        assertEquals(List.of(fridge.asItem()), BuildCreativeModeTabContentsEvent.TABS.get(CreativeModeTabs.f_256791_));
        assertEquals(List.of(rot), BuildCreativeModeTabContentsEvent.TABS.get(CreativeModeTabs.f_256968_));
    }
}
