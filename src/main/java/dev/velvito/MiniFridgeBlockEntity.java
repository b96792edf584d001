/*
 * A five-slot container block entity that keeps the food it holds from aging. Its server tick
 * pushes every stamped stack's expiry later by the game time since the last recorded moment. That
 * moment, lastSeen, is saved with the items. After a reload the first delta therefore also covers
 * the time the chunk was unloaded. The hopper menu supplies the five-slot screen.
 */
package dev.velvito;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MiniFridgeBlockEntity extends RandomizableContainerBlockEntity {
    public static final int SIZE = 5;
    private NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);
    /** Game time of the last recorded moment; -1 until the first tick. */
    private long lastSeen = -1;

    public MiniFridgeBlockEntity(BlockPos pos, BlockState state) {
        super(ModRegistry.MINI_FRIDGE_BE.get(), pos, state);
    }

    /**
     * Short gaps are not lost, because lastSeen only moves when a postpone happens. With lastSeen
     * 1000, a tick at 1019 returns early; a tick at 1020 postpones each stamp by 20 and sets
     * lastSeen to 1020.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, MiniFridgeBlockEntity fridge) {
        long now = level.m_46468_();
        // Resetting without postponing avoids a negative delta, which would pull every expiry
        // earlier when the clock moves back.
        if (fridge.lastSeen < 0 || now < fridge.lastSeen) {
            fridge.lastSeen = now; // first tick, or the world clock went back
            fridge.m_6596_();
            return;
        }
        long delta = now - fridge.lastSeen;
        if (delta < 20) {
            return; // not even a second passed; don't churn the dirty flag
        }
        fridge.lastSeen = now;
        // Empty and unstamped stacks are skipped inside Velvito.postpone, so only stamped food
        // shifts.
        for (ItemStack stack : fridge.items) {
            Velvito.postpone(stack, delta);
        }
        fridge.m_6596_(); // timers changed, so the chunk must save them
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    public int m_6643_() {
        return SIZE;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.velvito.mini_fridge");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory playerInventory) {
        return new HopperMenu(containerId, playerInventory, this);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, items);
        }
        // LastSeen is saved so that the first tick after loading postpones by all the time elapsed
        // since the save.
        tag.m_128356_("LastSeen", lastSeen);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt before reading, so slots the tag doesn't list end up empty instead
        // of keeping earlier stacks.
        items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);
        if (!this.m_59631_(tag)) {
            ContainerHelper.m_18980_(tag, items);
        }
        // Saves without LastSeen fall back to -1, so the next tick only records the time and
        // postpones nothing.
        lastSeen = tag.m_128441_("LastSeen") ? tag.m_128454_("LastSeen") : -1;
    }
}
