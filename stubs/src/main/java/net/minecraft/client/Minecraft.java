// Stand-in for Minecraft's client: it shows tooltips for the level it is in.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** The lines the game's own tooltip would hold, after the mods have added theirs. */
    public List<Component> tooltip(ItemStack stack) {
        ItemTooltipEvent event = new ItemTooltipEvent(stack, new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(event);
        return event.getToolTip();
    }
}
