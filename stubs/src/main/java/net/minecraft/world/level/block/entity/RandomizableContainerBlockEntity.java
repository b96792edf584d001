// Stand-in for Minecraft's RandomizableContainerBlockEntity: a block entity holding stacks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity
        implements Container, MenuProvider {
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_();

    protected abstract void m_6520_(NonNullList<ItemStack> items);

    protected abstract Component m_6820_();

    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory playerInventory);

    protected void m_183515_(CompoundTag tag) {}

    public void m_142466_(CompoundTag tag) {}

    /** True where a loot table stands in for the items; this world has none. */
    protected boolean m_59634_(CompoundTag tag) {
        return false;
    }

    protected boolean m_59631_(CompoundTag tag) {
        return false;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return m_7086_().get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Sets without clamping the count to the stack limit, unlike Minecraft.
        m_7086_().set(slot, stack);
        m_6596_();
    }

    /**
     * Does nothing here, where Minecraft marks the chunk as changed.
     */
    @Override
    public void m_6596_() {}

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // Opens for any player, with none of Minecraft's lock check.
        return m_6555_(containerId, playerInventory);
    }
}
