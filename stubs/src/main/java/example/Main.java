// The example start, as the host: loads the mod into run/ and plays a few days.
package example;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ticks the level by calling tick() in a plain loop over four days of 24000 ticks each, where
 * Minecraft drives ticks from its own server loop.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        // exec:java logs through Maven's own slf4j, which -q turns down to errors.
        System.setProperty("org.slf4j.simpleLogger.log.dev.velvito", "info");
        ModLoader.load(Path.of("run"));
        Level level = new Level();
        Minecraft.m_91087_().f_91073_ = level;
        ServerPlayer player = new ServerPlayer(level);
        Container inventory = player.m_150109_();
        String[] foods = {"beef", "bread", "apple", "stone"};
        for (int i = 0; i < foods.length; i++) {
            inventory.m_6836_(i, new ItemStack(ForgeRegistries.ITEMS.get("minecraft:" + foods[i]), 6));
        }
        BlockPos pos = new BlockPos(0, 64, 0);
        level.place(pos, ForgeRegistries.BLOCKS.get("velvito:mini_fridge"));
        player.use(pos);
        Container fridge = (Container) level.m_7702_(pos);

        for (int tick = 0; tick < 4 * 24000; tick++) {
            level.tick();
            if (tick == 20) { // half the beef, stamped by the first scan, goes into the fridge
                fridge.m_6836_(0, inventory.m_8020_(0).copy());
                fridge.m_8020_(0).m_41774_(3);
                inventory.m_8020_(0).m_41774_(3);
            }
            if (tick % 24000 == 20) {
                System.out.println("Day " + tick / 24000);
                print("player", inventory);
                print("fridge", fridge);
            }
        }
    }

    private static void print(String owner, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                System.out.print("  " + owner + ": " + stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
                Minecraft.m_91087_().tooltip(stack).forEach(line -> System.out.print(" | " + line.getString()));
                System.out.println();
            }
        }
    }
}
