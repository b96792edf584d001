/*
 * Default shelf lives in days, keyed by full registry id. A static initializer fills the table
 * once through three helpers that each prefix their own namespace. A lookup then falls back to
 * food properties for unlisted edible items. ShelfLifeConfig.load asks for a default only for
 * registered items that its json file lacks, so these values reach the game only through ids the
 * file doesn't have yet. A value of 0 is written to the file like any other number, and
 * ShelfLifeConfig.getDays turns it into -1, meaning never spoils.
 */
package dev.velvito;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

/**
 * Built-in defaults for vanilla and a few food mods, grouped by archetype. The config
 * file is the real interface; this table only fills in entries the file doesn't
 * mention yet.
 */
final class ShelfLifeDefaults {
    private ShelfLifeDefaults() {}

    /**
     * Entries for mods that aren't installed do no harm, since load only queries ids of registered
     * items.
     */
    private static final Map<String, Integer> TABLE = new HashMap<>();

    /**
     * Each helper adds its namespace and a colon; mc, for example, turns "beef" into
     * "minecraft:beef".
     */
    private static void mc(String path, int days) {
        TABLE.put("minecraft:" + path, days);
    }

    private static void fd(String path, int days) {
        TABLE.put("farmersdelight:" + path, days);
    }

    private static void si(String path, int days) {
        TABLE.put("survival_instinct:" + path, days);
    }

    static {
        // Raw meat and fish
        mc("beef", 2); mc("porkchop", 2); mc("mutton", 2); mc("chicken", 2); mc("rabbit", 2);
        // The multiplier is applied later, by rounding and clamping to at least 1. At 0.5, "cod"
        // at 2 days stays 1 day.
        mc("cod", 2); mc("salmon", 2); mc("tropical_fish", 2); mc("pufferfish", 2);
        // Cooked: sturdier, but still food
        mc("cooked_beef", 4); mc("cooked_porkchop", 4); mc("cooked_mutton", 4); mc("cooked_chicken", 3);
        mc("cooked_rabbit", 3); mc("cooked_cod", 3); mc("cooked_salmon", 3);
        mc("apple", 14); mc("carrot", 21); mc("potato", 21); mc("baked_potato", 4); mc("poisonous_potato", 5);
        mc("beetroot", 10); mc("melon_slice", 5);
        mc("sweet_berries", 5); mc("glow_berries", 7);
        mc("chorus_fruit", 10); mc("brown_mushroom", 5); mc("red_mushroom", 5);
        mc("egg", 21);
        mc("bread", 6); mc("cookie", 21); mc("cake", 4); mc("pumpkin_pie", 4); mc("mushroom_stew", 3);
        mc("beetroot_soup", 3); mc("rabbit_stew", 3); mc("suspicious_stew", 3); mc("spider_eye", 7);
        // At multiplier 1.0 this is 60 × 24000 = 1,440,000 ticks after the stamp's quarter-day
        // boundary.
        mc("dried_kelp", 60);
        mc("golden_apple", 30); mc("golden_carrot", 30);
        // Never spoil
        mc("enchanted_golden_apple", 0); mc("honey_bottle", 0);
        // Rotten flesh never spoils; the cooked variant from cookable_rotten_flesh lasts 30 days
        mc("rotten_flesh", 0); TABLE.put("cookable_rotten_flesh:coocked_rotten_flesh", 30);

        // Farmer's Delight: fresh produce and perishables
        fd("cabbage", 14); fd("onion", 30); fd("tomato", 7); fd("rice", 180); fd("rice_panicle", 30);
        fd("cabbage_leaf", 5); fd("pumpkin_slice", 5); fd("wheat_dough", 2); fd("raw_pasta", 4); fd("pie_crust", 4);
        fd("tomato_sauce", 30); fd("rice_bag", 180);
        // Each crate carries the same days as its produce; beetroot_crate and beetroot are both
        // 10.
        fd("beetroot_crate", 10); fd("cabbage_crate", 14); fd("carrot_crate", 21); fd("onion_crate", 30);
        fd("potato_crate", 21); fd("tomato_crate", 7);
        fd("rotten_tomato", 0);
        // At the lowest multiplier, 0.05, a 2-day entry rounds to 0 and is clamped to 1. A 180-day
        // entry such as rice becomes 9.
        fd("minced_beef", 2); fd("beef_patty", 2); fd("chicken_cuts", 2); fd("mutton_chops", 2);
        fd("bacon", 3); fd("ham", 3); fd("cod_slice", 2); fd("salmon_slice", 2);
        fd("cooked_chicken_cuts", 3); fd("cooked_mutton_chops", 3); fd("roasted_mutton_chops", 4);
        fd("cooked_bacon", 4); fd("smoked_ham", 30); fd("cooked_cod_slice", 3); fd("cooked_salmon_slice", 3);
        fd("cooked_rice", 3); fd("fried_egg", 3); fd("barbecue_stick", 3); fd("hamburger", 3);
        fd("chicken_sandwich", 3); fd("bacon_sandwich", 3); fd("egg_sandwich", 3); fd("mutton_wrap", 3);
        fd("cabbage_rolls", 4); fd("salmon_roll", 2); fd("cod_roll", 2); fd("kelp_roll", 4);
        fd("kelp_roll_slice", 4); fd("dumplings", 4); fd("stuffed_potato", 4); fd("fried_rice", 4);
        fd("mushroom_rice", 4); fd("vegetable_noodles", 4); fd("pasta_with_meatballs", 4);
        fd("pasta_with_mutton_chop", 4); fd("squid_ink_pasta", 4); fd("ratatouille", 4); fd("steak_and_potatoes", 4);
        fd("bacon_and_eggs", 3); fd("grilled_salmon", 3); fd("roast_chicken", 4); fd("honey_glazed_ham", 5);
        fd("stuffed_pumpkin", 5); fd("shepherds_pie", 5); fd("beef_stew", 5); fd("chicken_soup", 5);
        fd("fish_stew", 4); fd("baked_cod_stew", 4); fd("noodle_soup", 4); fd("pumpkin_soup", 5);
        fd("vegetable_soup", 5); fd("onion_soup", 5); fd("bone_broth", 7);
        fd("mixed_salad", 3); fd("nether_salad", 3); fd("fruit_salad", 3); fd("gleaming_salad", 3);
        fd("apple_pie", 4); fd("apple_pie_slice", 4); fd("chocolate_pie", 4); fd("chocolate_pie_slice", 4);
        fd("pumpkin_pie_slice", 4); fd("sweet_berry_cheesecake", 4); fd("sweet_berry_cheesecake_slice", 4);
        fd("cake_slice", 4); fd("honey_cookie", 30); fd("sweet_berry_cookie", 30); fd("glow_berry_custard", 4);
        fd("melon_popsicle", 7); fd("milk_bottle", 5); fd("apple_cider", 14); fd("melon_juice", 3);
        fd("hot_cocoa", 2);
        // Most placed dish blocks repeat the days of the served dish; honey_glazed_ham and its
        // block are both 5.
        fd("honey_glazed_ham_block", 5); fd("roast_chicken_block", 4); fd("shepherds_pie_block", 5);
        fd("stuffed_pumpkin_block", 5); fd("rice_roll_medley_block", 4); fd("gleaming_salad_block", 3);

        // Survival Instinct: canned food and water keep a year
        si("bean_can", 365); si("cod_can", 365); si("fruit_can", 365); si("meat_can", 365);
        // The largest default, 365 days, is 8,760,000 ticks. Even at multiplier 100 the product
        // stays far inside a long.
        si("military_can", 365); si("sardine_can", 365); si("tuna_can", 365); si("tomato_soup", 365);
        si("mre", 365); si("bottle_of_water", 365); si("gallon_of_water", 365);
        // Manufactured drinks and snacks
        si("energy_can", 180); si("monster_can", 180); si("blue_soda", 180); si("red_soda", 180);
        si("lemon_soda", 180); si("beer", 180); si("chocolate_bar", 180);
        si("potato_chips", 90); si("cheese_chips", 90); si("rice_cookie", 60);
        // Perishable beverages and produce
        si("apple_juice", 21); si("orange_juice", 14); si("orange", 14); si("milk", 5); si("gallon_of_milk", 7);
        // Spirits and wine never spoil
        si("whiskey", 0); si("tequila", 0); si("wine", 0);
        // Already rotten fruit
        si("rotten_apple", 0); si("rotten_orange", 0);
    }

    /** Default for an item, or null when it gets no default (non-food). */
    static Integer defaultFor(String id, Item item) {
        // A listed value wins even when it is 0, so listed items never reach the food fallback.
        Integer listed = TABLE.get(id);
        if (listed != null) {
            return listed;
        }
        // The branches below run in order. An unlisted meat with nutrition 8 gets 4 from the meat
        // check, not 5.
        if (item.m_41472_()) {
            FoodProperties fp = item.m_41473_();
            if (fp == null) {
                return 7; // edible without food properties
            }
            if (fp.m_38746_()) {
                return 4; // meat
            }
            if (fp.m_38744_() >= 8) {
                return 5; // filling food
            }
            return 10; // other food
        }
        // Null means no entry is written to the file, so the item has no shelf life and getDays
        // gives -1.
        return null;
    }
}
