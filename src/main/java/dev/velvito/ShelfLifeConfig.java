package dev.velvito;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shelf life in days, per item registry id. Defaults ship as a table in code;
 * {@link #load()} writes {@code config/velvito-shelf-life.json} pre-filled with a
 * default for every registered item that has one. Values in the file win; any
 * registered item missing from the file gets its default added again. 0 or less =
 * never spoils.
 */
public final class ShelfLifeConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue MULTIPLIER;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // The lower bound of 0.05 still leaves any positive entry at least 1 day, because getDays
        // rounds and then floors at 1.
        MULTIPLIER = b.comment("Multiplies every shelf life in velvito-shelf-life.json. 1.0 = the listed days, 0.5 = half as long.")
                .defineInRange("shelfLifeMultiplier", 1.0, 0.05, 100.0);
        SPEC = b.build();
    }

    private ShelfLifeConfig() {}

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<Item, Integer> DAYS = new HashMap<>();

    /** Shelf life in days (multiplier applied), or -1 when the item never spoils. */
    public static int getDays(Item item) {
        Integer days = DAYS.get(item);
        // An item missing from the table and an entry of 0 or less both mean it never spoils.
        if (days == null || days <= 0) {
            return -1;
        }
        double mul;
        // Reading the spec before its config file loads throws IllegalStateException. The days are
        // then used as listed.
        try {
            mul = MULTIPLIER.get();
        } catch (IllegalStateException notLoaded) {
            mul = 1.0; // config not loaded yet
        }
        // Example: 3 days × 0.1 = 0.3 rounds to 0 and is returned as 1, so a positive entry never
        // turns into never-spoils.
        return Math.max(1, (int) Math.round(days * mul));
    }

    /** Reads (or creates) the json file and resolves entries to live Item objects. */
    public static void load() {
        Path path = FMLPaths.CONFIGDIR.get().resolve("velvito-shelf-life.json");
        // TreeMap keeps the written file sorted by id.
        Map<String, Integer> raw = new TreeMap<>();
        boolean fileExisted = Files.exists(path);
        boolean readFailed = false;
        if (fileExisted) {
            try (Reader reader = Files.newBufferedReader(path)) {
                JsonObject obj = GSON.fromJson(reader, JsonObject.class);
                if (obj != null) {
                    obj.entrySet().forEach(e -> {
                        // Objects and arrays are skipped. A non-numeric string throws from
                        // getAsInt, and the catch keeps the entries read before it.
                        if (e.getValue().isJsonPrimitive()) {
                            raw.put(e.getKey(), e.getValue().getAsInt());
                        }
                    });
                }
            } catch (Exception ex) {
                readFailed = true;
                VelvitoMod.LOGGER.error("Could not read {}; using defaults for anything missing.", path, ex);
            }
        }

        // Fill in defaults for registered items the file doesn't mention; rewrite the
        // file when it is new or gained entries.
        boolean changed = !fileExisted;
        for (Item item : ForgeRegistries.ITEMS) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            // Defaults go only to ids the file lacks, so a value edited to 0 stays 0.
            if (id != null && !raw.containsKey(id.toString())) {
                Integer def = ShelfLifeDefaults.defaultFor(id.toString(), item);
                if (def != null) {
                    raw.put(id.toString(), def);
                    changed = true;
                }
            }
        }
        // An existing file is rewritten only when it was read whole and defaults were added. Ids
        // that are no longer registered stay in it untouched.
        if (changed && !readFailed) {
            JsonObject out = new JsonObject();
            raw.forEach(out::addProperty);
            try {
                Files.writeString(path, GSON.toJson(out));
            } catch (Exception ex) {
                VelvitoMod.LOGGER.error("Could not write {}", path, ex);
            }
        }

        // Rebuilt from scratch, so a second load() drops items no longer listed.
        DAYS.clear();
        for (Item item : ForgeRegistries.ITEMS) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            if (id == null) {
                continue;
            }
            Integer days = raw.get(id.toString());
            if (days != null) {
                DAYS.put(item, days);
            }
        }
        // The first count covers only registered items that spoil. The second counts every entry,
        // including unregistered ids.
        VelvitoMod.LOGGER.info("Velvito: {} items have a shelf life ({} entries in file).",
                DAYS.values().stream().filter(d -> d > 0).count(), raw.size());
    }
}
