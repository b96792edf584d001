package dev.velvito;

import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod into a new game dir, as each test class runs in a JVM of its own. */
abstract class WorldTest {
    @TempDir
    static Path game;
    final Level level = new Level();
    final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(game);
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(ForgeRegistries.ITEMS.get(id), count);
    }

    void run(long ticks) {
        for (long tick = 0; tick < ticks; tick++) {
            level.tick();
        }
    }
}
