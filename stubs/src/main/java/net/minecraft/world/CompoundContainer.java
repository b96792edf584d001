// Stand-in for Minecraft's CompoundContainer: two containers as one (a double chest).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class CompoundContainer implements Container {
    private final Container first;
    private final Container second;

    public CompoundContainer(Container first, Container second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int m_6643_() {
        return first.m_6643_() + second.m_6643_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        int size = first.m_6643_();
        return slot < size ? first.m_8020_(slot) : second.m_8020_(slot - size);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        int size = first.m_6643_();
        if (slot < size) {
            first.m_6836_(slot, stack);
        } else {
            second.m_6836_(slot - size, stack);
        }
    }

    @Override
    public void m_6596_() {
        first.m_6596_();
        second.m_6596_();
    }
}
