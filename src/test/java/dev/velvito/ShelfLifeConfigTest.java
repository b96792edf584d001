/*
 * Exercises the shelf-life JSON file and the TOML multiplier: written defaults, kept edits, bad
 * input and scaling.
 */
package dev.velvito;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ShelfLifeConfigTest extends WorldTest {
    final Path file = game.resolve("config/velvito-shelf-life.json");

    static int days(String id) {
        return ShelfLifeConfig.getDays(ForgeRegistries.ITEMS.get(id));
    }

    void load(String json) throws Exception {
        Files.writeString(file, json);
        ShelfLifeConfig.load();
    }

    @Test
    void theFileIsWrittenAndAnEditedValueWins() throws Exception {
        // Files.delete throws on a missing file, so this expects one already written by the mod
        // load or an earlier test.
        Files.delete(file);
        ShelfLifeConfig.load();
        String written = Files.readString(file);
        assertTrue(written.contains("\"minecraft:beef\": 2") && written.contains("\"minecraft:rotten_flesh\": 0"));
        assertFalse(written.contains("stone") || written.contains("velvito:rot"));
        load("{\"minecraft:beef\": 9, \"other:thing\": 3}");
        assertEquals(9, days("minecraft:beef"));
        assertEquals(6, days("minecraft:bread"));
        assertTrue(Files.readString(file).contains("\"other:thing\": 3"));
        String complete = Files.readString(file).replace("\n", " ");
        // The one-line copy is expected back unchanged, so a file with every entry present is not
        // rewritten.
        load(complete);
        assertEquals(complete, Files.readString(file));
    }

    @Test
    void anUnreadableFileKeepsWhatWasReadAndDefaultsFillTheRest() throws Exception {
        load("{\"minecraft:beef\": 9, \"minecraft:bread\": \"x\", \"minecraft:apple\": 1}");
        assertEquals(9, days("minecraft:beef"));
        assertEquals(6, days("minecraft:bread"));
        // apple follows the bad bread value and gets its default 14 rather than 1, so reading
        // stops at that value.
        assertEquals(14, days("minecraft:apple"));
        assertTrue(Files.readString(file).contains("\"x\""));
        load("not json");
        assertEquals(2, days("minecraft:beef"));
    }

    @Test
    void theMultiplierScalesPositiveEntriesToAtLeastADay() throws Exception {
        // The static game directory is shared by this class's tests, which run in any order, so
        // this starts from an empty file where every item has its default.
        load("{}");
        Path toml = game.resolve("config/velvito-common.toml");
        ShelfLifeConfig.SPEC.load(Files.writeString(toml, "shelfLifeMultiplier = 0.5"));
        assertEquals(1, days("minecraft:beef"));
        assertEquals(3, days("minecraft:bread"));
        ShelfLifeConfig.SPEC.load(Files.writeString(toml, "shelfLifeMultiplier = 0.05"));
        // 6 times 0.05 is 0.3, raised to one day; rotten flesh's 0 is not positive and gives -1.
        assertEquals(1, days("minecraft:bread"));
        assertEquals(-1, days("minecraft:rotten_flesh"));
        // An empty TOML puts back the default multiplier for tests run later in this class.
        ShelfLifeConfig.SPEC.load(Files.writeString(toml, ""));
    }
}
