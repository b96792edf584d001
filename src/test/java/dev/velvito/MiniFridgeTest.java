/*
 * Tests how the fridge holds back spoilage: it is placed and used in a world, saved and reloaded,
 * and ticked directly under a clock set by hand.
 */
package dev.velvito;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class MiniFridgeTest extends WorldTest {
    final BlockPos pos = new BlockPos(1, 2, 3);
    final BlockState state = new BlockState(ModRegistry.MINI_FRIDGE.get());

    static ItemStack beef(long spoilAt) {
        ItemStack beef = stack("minecraft:beef", 2);
        beef.m_41784_().m_128356_(Velvito.TAG, spoilAt);
        return beef;
    }

    @Test
    void aPlacedFridgePausesSpoilageAcrossSaveAndLoad() {
        level.place(pos, ModRegistry.MINI_FRIDGE.get());
        player.use(pos);
        MiniFridgeBlockEntity fridge = (MiniFridgeBlockEntity) level.m_7702_(pos);
        assertInstanceOf(HopperMenu.class, player.f_36096_);
        // HopperMenu lists the container's slots first, so slot 4's owner shows that the fridge's
        // own menu opened.
        assertSame(fridge, player.f_36096_.f_38839_.get(4).f_40218_);
        player.f_36096_.f_38839_.get(0).m_5852_(beef(48000));
        player.m_150109_().m_6836_(0, beef(48000));
        run(Velvito.DAY);
        long moved = Velvito.expiry(fridge.m_8020_(0)) - 48000;
        // The first fridge tick, at gameTime 1, only records the time and later ones add 20 or
        // more ticks at once, so the expiry may trail by up to 20.
        assertTrue(moved >= Velvito.DAY - 20 && moved <= Velvito.DAY);
        assertEquals(48000, Velvito.expiry(player.m_150109_().m_8020_(0)));

        CompoundTag tag = new CompoundTag();
        fridge.m_183515_(tag);
        MiniFridgeBlockEntity loaded = new MiniFridgeBlockEntity(pos, state);
        loaded.m_142466_(tag);
        assertTrue(ItemStack.m_150942_(fridge.m_8020_(0), loaded.m_8020_(0)));
        level.gameTime += 1000;
        MiniFridgeBlockEntity.serverTick(level, pos, state, loaded);
        // The expected total counts every tick since gameTime 1, so the saved tag must carry the
        // last recorded time, and no ticks pending from before the save are lost.
        assertEquals(48000 + level.gameTime - 1, Velvito.expiry(loaded.m_8020_(0)));
    }

    @Test
    void onlyTheTimeIsRecordedAtFirstAndWhenTheClockGoesBack() {
        MiniFridgeBlockEntity fridge = new MiniFridgeBlockEntity(pos, state);
        fridge.m_6836_(0, beef(500));
        // From the recorded 50, 69 is 19 ticks on and adds nothing while 70 adds the full 20; 100
        // and then 50 only record, the latter because the clock went back.
        for (long[] timeAndExpiry : new long[][] {{100, 500}, {50, 500}, {69, 500}, {70, 520}}) {
            level.gameTime = timeAndExpiry[0];
            MiniFridgeBlockEntity.serverTick(level, pos, state, fridge);
            assertEquals(timeAndExpiry[1], Velvito.expiry(fridge.m_8020_(0)));
        }
        fridge.m_142466_(new CompoundTag());
        assertTrue(fridge.m_8020_(0).m_41619_());
        fridge.m_6836_(0, beef(500));
        level.gameTime = 1000;
        MiniFridgeBlockEntity.serverTick(level, pos, state, fridge);
        // Loading the empty tag also dropped the recorded 70, so this tick only records rather
        // than adding 930.
        assertEquals(500, Velvito.expiry(fridge.m_8020_(0)));
    }
}
