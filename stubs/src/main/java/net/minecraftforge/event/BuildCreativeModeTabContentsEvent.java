// Stand-in for Forge's BuildCreativeModeTabContentsEvent: fills one creative tab.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent {
    /** Each tab's items, as the mods filled it. */
    public static final Map<ResourceLocation, List<ItemLike>> TABS = new HashMap<>();
    private final ResourceLocation tabKey;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceLocation getTabKey() {
        return tabKey;
    }

    /**
     * Keeps items in the static TABS map rather than in a tab's own contents.
     */
    public void accept(Supplier<? extends ItemLike> item) {
        TABS.computeIfAbsent(tabKey, key -> new ArrayList<>()).add(item.get());
    }
}
