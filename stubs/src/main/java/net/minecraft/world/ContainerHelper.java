// Stand-in for Minecraft's ContainerHelper: saves and loads a container's stacks in a tag.
package net.minecraft.world;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    private ContainerHelper() {}

    /** Saves a copy of each non-empty stack under its slot. */
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        Map<Integer, ItemStack> saved = new TreeMap<>();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_()) {
                saved.put(i, items.get(i).copy());
            }
        }
        tag.put("Items", saved);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        Object saved = tag.getOrDefault("Items", Map.of());
        ((Map<Integer, ItemStack>) saved).forEach((slot, stack) -> items.set(slot, stack.copy()));
    }
}
