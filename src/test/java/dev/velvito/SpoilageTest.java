/*
 * Tests the player scan every 20 ticks: it stamps food, turns spoiled food into rot, merges stacks
 * left alike and reaches open containers but not the fridge.
 */
package dev.velvito;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SpoilageTest extends WorldTest {
    final Inventory inventory = player.m_150109_();

    @Test
    void foodIsStampedThenRots() {
        level.gameTime = 7000;
        inventory.m_6836_(0, stack("minecraft:beef", 3));
        inventory.m_6836_(1, stack("minecraft:bread", 5));
        inventory.m_6836_(2, stack("minecraft:stone", 1));
        // The scan fires at gameTime 7020, yet the expiries count from 6000, an earlier time than
        // the scan's.
        run(20);
        assertEquals(6000 + 2 * Velvito.DAY, Velvito.expiry(inventory.m_8020_(0)));
        assertEquals(6000 + 6 * Velvito.DAY, Velvito.expiry(inventory.m_8020_(1)));
        assertNull(inventory.m_8020_(2).m_41783_());

        // The scan that ends this run now falls ten ticks past the beef's expiry.
        level.gameTime = 6000 + 2 * Velvito.DAY - 10;
        run(20);
        ItemStack rot = inventory.m_8020_(0);
        assertTrue(rot.m_150930_(ModRegistry.ROT.get()) && rot.m_41613_() == 3 && rot.m_41783_() == null);
        assertEquals(6000 + 6 * Velvito.DAY, Velvito.expiry(inventory.m_8020_(1)));
    }

    @Test
    void equalStampedStacksMergeUpToTheMax() {
        String[] ids = {"minecraft:beef", "minecraft:rotten_flesh", "minecraft:stone"};
        for (int i = 0; i < 3; i++) {
            inventory.m_6836_(2 * i, stack(ids[i], 40));
            inventory.m_6836_(2 * i + 1, stack(ids[i], 30));
        }
        run(20);
        // The beef, stamped alike, merges 40 + 30 into 64 and 6; rotten flesh and stone are left
        // as they were.
        assertEquals(List.of(64, 6, 40, 30, 40, 30),
                inventory.f_35974_.subList(0, 6).stream().map(ItemStack::m_41613_).toList());
    }

    @Test
    void anOpenChestIsScannedButAFridgeIsNot() {
        Container chest = new CompoundContainer(new Inventory(), new Inventory());
        chest.m_6836_(40, stack("minecraft:beef", 1));
        player.f_36096_ = new HopperMenu(1, inventory, chest);
        run(20);
        // Slot 40 lands in the chest's second half; the scan stamps it at gameTime 20 with a base
        // of 0.
        assertEquals(2 * Velvito.DAY, Velvito.expiry(chest.m_8020_(40)));

        BlockPos pos = new BlockPos(0, 0, 0);
        level.place(pos, ModRegistry.MINI_FRIDGE.get());
        player.use(pos);
        Container fridge = (Container) level.m_7702_(pos);
        fridge.m_6836_(0, stack("minecraft:beef", 1));
        run(20);
        // The fridge's menu is open for this scan, yet its beef gets no stamp.
        assertEquals(-1, Velvito.expiry(fridge.m_8020_(0)));
    }
}
