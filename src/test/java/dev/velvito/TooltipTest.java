/*
 * Checks the tooltip lines the mod adds, read through Minecraft.tooltip, for stamped, unstamped,
 * spoiled and non-food stacks, with the countdown's text and color at several amounts of time
 * left.
 */
package dev.velvito;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class TooltipTest extends WorldTest {
    /** Each line as its text and first style. */
    List<String> tooltip(String id, Long ticksLeft) {
        ItemStack stack = stack(id, 3);
        if (ticksLeft != null) {
            stack.m_41784_().m_128356_(Velvito.TAG, level.gameTime + ticksLeft);
        }
        // styles.get(0) throws on a line with no style, so every added line must be styled.
        return Minecraft.m_91087_().tooltip(stack).stream()
                .map(line -> line.getString() + " " + ((MutableComponent) line).styles.get(0)).toList();
    }

    @Test
    void stampedFoodShowsItsShelfLifeAndACountdown() {
        Minecraft.m_91087_().f_91073_ = level;
        level.gameTime = 123456;
        assertEquals(List.of("Shelf life: 2 days GRAY", "Spoils in 1d 6h GREEN"), tooltip("minecraft:beef", 30000L));
    }

    @Test
    void eachKindOfStackGetsItsOwnLines() {
        Minecraft.m_91087_().f_91073_ = level;
        assertEquals(List.of("Spoiled food. Good for the composter. DARK_GRAY"), tooltip("velvito:rot", 0L));
        assertEquals(List.of(), tooltip("minecraft:stone", 0L));
        assertEquals(List.of(), tooltip("minecraft:rotten_flesh", 0L));
        assertEquals(List.of("Shelf life: 2 days GRAY"), tooltip("minecraft:beef", null));
        assertEquals("Spoils in any moment RED", tooltip("minecraft:beef", 0L).get(1));
        // A full day left turns yellow where 30000 was green; 5500 ticks and less are red.
        assertEquals("Spoils in 1d 0h YELLOW", tooltip("minecraft:beef", 24000L).get(1));
        assertEquals("Spoils in 5h RED", tooltip("minecraft:beef", 5500L).get(1));
        assertEquals("Spoils in <1h RED", tooltip("minecraft:beef", 999L).get(1));
        Minecraft.m_91087_().f_91073_ = null;
        // With no client level the stamped beef shows only its shelf-life line, without a
        // countdown.
        assertEquals(1, tooltip("minecraft:beef", 30000L).size());
    }
}
