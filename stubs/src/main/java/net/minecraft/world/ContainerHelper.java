// Stand-in for Minecraft's ContainerHelper: saves and loads a container's stacks in a tag.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    private ContainerHelper() {}

    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        tag.put("Items", items.stream().map(ItemStack::copy).toList());
        return tag;
    }

    /** Copies each saved stack into its slot; slots the tag lacks are left as they are. */
    @SuppressWarnings("unchecked")
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        List<ItemStack> saved = (List<ItemStack>) tag.getOrDefault("Items", List.of());
        for (int i = 0; i < saved.size(); i++) {
            items.set(i, saved.get(i).copy());
        }
    }
}
