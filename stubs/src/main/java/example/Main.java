// The example start, as the host: loads the mod into run/ and plays a few days of a small world.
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

public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("run"));
        Level level = new Level();
        Minecraft.m_91087_().f_91073_ = level;
        ServerPlayer player = new ServerPlayer(level);
        Container inventory = player.m_150109_();
        String[] foods = {"minecraft:beef", "minecraft:bread", "minecraft:apple", "minecraft:stone"};
        for (int i = 0; i < foods.length; i++) {
            inventory.m_6836_(i, new ItemStack(ForgeRegistries.ITEMS.get(foods[i]), 6));
        }
        run(level, 20); // the first scan stamps the food

        // Half the beef goes into a mini fridge.
        BlockPos pos = new BlockPos(0, 64, 0);
        level.place(pos, ForgeRegistries.BLOCKS.get("velvito:mini_fridge"));
        player.use(pos);
        Container fridge = (Container) level.m_7702_(pos);
        fridge.m_6836_(0, inventory.m_8020_(0).copy());
        fridge.m_8020_(0).m_41774_(3);
        inventory.m_8020_(0).m_41774_(3);
        player.closeMenu();

        for (int day = 0; day <= 3; day++) {
            System.out.println("Day " + day + " (game time " + level.m_46468_() + ")");
            print("player", inventory);
            print("fridge", fridge);
            run(level, 24000);
        }
    }

    private static void run(Level level, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
    }

    private static void print(String owner, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                System.out.print("  " + owner + ": " + stack.m_41613_() + " "
                        + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
                Minecraft.m_91087_().tooltip(stack).forEach(line -> System.out.print(" | " + line.getString()));
                System.out.println();
            }
        }
    }
}
