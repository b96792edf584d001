/*
 * Adds velvito lines to item tooltips on the client. Rot shows a single flavor line. Items with a
 * shelf life show their total days, and once a stack carries an expiry stamp and a client world
 * exists, also a countdown. The countdown is colored by how much of the full shelf life remains.
 * Days come from Velvito.shelfLifeDays and the stamp from Velvito.expiry.
 */
package dev.velvito;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "velvito", value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<Component> tooltip = event.getToolTip();

        // Rot returns right after its own line, so it never gets shelf-life lines.
        if (stack.m_150930_(ModRegistry.ROT.get())) {
            tooltip.add(Component.m_237115_("tooltip.velvito.rot")
                    .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            return;
        }

        int days = Velvito.shelfLifeDays(stack);
        // Items that never spoil (-1) get no velvito lines at all.
        if (days <= 0) {
            return;
        }

        // The ".one" key is chosen only when the count is exactly 1, so the translation can use
        // the singular.
        tooltip.add(Component.m_237110_(days == 1 ? "tooltip.velvito.shelf_life.one"
                        : "tooltip.velvito.shelf_life", days)
                .m_130940_(ChatFormatting.GRAY));

        long expiry = Velvito.expiry(stack);
        Level level = Minecraft.m_91087_().f_91073_;
        // Without a stamp or a client world there is nothing to count down from, so only the
        // shelf-life line shows.
        if (expiry < 0 || level == null) {
            return;
        }
        long remaining = expiry - level.m_46468_();
        String text;
        ChatFormatting color;
        // The stamp can be past while the stack is still food, because this code never converts
        // it; "any moment" covers that gap.
        if (remaining <= 0) {
            text = "any moment";
            color = ChatFormatting.RED;
        } else {
            long rd = remaining / Velvito.DAY;
            // For example, remaining 30,500 gives rd 1 and rh 6,500 / 1000 = 6, shown as "1d 6h".
            long rh = (remaining % Velvito.DAY) / 1000L; // MC hour = 1000 ticks
            if (rd > 0) {
                text = rd + "d " + rh + "h";
            } else if (rh > 0) {
                text = rh + "h";
            } else {
                text = "<1h";
            }
            // This is the share of the full shelf life left. With 4 days and 30,000 ticks
            // remaining, 30,000 / 96,000 = 0.31, which shows yellow.
            double frac = (double) remaining / (days * Velvito.DAY);
            color = frac > 0.5 ? ChatFormatting.GREEN : frac > 0.2 ? ChatFormatting.YELLOW : ChatFormatting.RED;
        }
        tooltip.add(Component.m_237110_("tooltip.velvito.spoils_in", text).m_130940_(color));
    }
}
