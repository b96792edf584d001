package dev.velvito;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Shared expiry logic: shelf-life lookup, per-stack timestamps, conversion checks. */
public final class Velvito {
    private Velvito() {}

    /** Item NBT key holding the absolute game time at which an item becomes rot. */
    public static final String TAG = "SpoilAt";

    /** One Minecraft day in ticks. */
    public static final long DAY = 24000L;

    /** Expiry start times snap to quarter-day boundaries. */
    private static final long BUCKET = 6000L;

    /** Shelf life in whole days, or -1 when the item never spoils. */
    public static int shelfLifeDays(ItemStack stack) {
        if (stack.m_41619_()) {
            return -1;
        }
        return ShelfLifeConfig.getDays(stack.m_41720_());
    }

    /** Expiry game time from a stack's NBT, or -1 when unstamped. */
    public static long expiry(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_(TAG) ? tag.m_128454_(TAG) : -1;
    }

    /** Shifts a stack's expiry forward; the fridge uses this to pause velvito. */
    public static void postpone(ItemStack stack, long ticks) {
        if (!stack.m_41619_()) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null && tag.m_128441_(TAG)) {
                // Unstamped stacks are left alone, since there is no timer to shift yet.
                tag.m_128356_(TAG, tag.m_128454_(TAG) + ticks);
            }
        }
    }

    /** Stamps a fresh expiry, counted from the start of the current quarter day. */
    private static void stamp(ItemStack stack, long now, int days) {
        // Example: now 31000 snaps to 30000, and 3 days gives SpoilAt 102000. Stacks stamped in
        // the same quarter day get equal tags, so they can still stack.
        long today = (now / BUCKET) * BUCKET;
        stack.m_41784_().m_128356_(TAG, today + days * DAY);
    }

    /** Stamps untimed items and converts expired ones to rot. */
    private static ItemStack process(ItemStack stack, long now) {
        int days = shelfLifeDays(stack);
        if (days <= 0) {
            return stack; // doesn't spoil
        }
        long expiry = expiry(stack);
        // The clock starts on first sighting. Nothing spoils before a stack is stamped.
        if (expiry < 0) {
            stamp(stack, now, days);
            return stack;
        }
        if (now >= expiry) {
            // Rot keeps the count but none of the food's NBT, SpoilAt included.
            return new ItemStack(ModRegistry.ROT.get(), stack.m_41613_());
        }
        return stack;
    }

    /** Full pass over a player's inventory and open container slots. */
    public static void scan(ServerPlayer player) {
        long now = player.m_9236_().m_46468_();
        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) {
                continue;
            }
            ItemStack result = process(stack, now);
            // process returns the same object unless the stack became rot. Stamping changes the
            // stack in place, so no write-back is needed.
            if (result != stack) {
                inv.m_6836_(i, result);
            }
        }
        // Runs after stamping, so stacks stamped in this pass can merge at once.
        consolidate(inv);

        AbstractContainerMenu menu = player.f_36096_;
        if (menu == player.f_36095_) {
            return; // plain inventory, already covered above
        }
        for (Slot slot : menu.f_38839_) {
            Container container = slot.f_40218_;
            // block-backed containers only; fridges pause velvito instead
            boolean blockBacked = container instanceof BlockEntity
                    || container instanceof CompoundContainer;
            // The player's own slots in this menu belong to the Inventory, which is not
            // block-backed, so they are not processed twice.
            if (!blockBacked || container instanceof MiniFridgeBlockEntity) {
                continue;
            }
            ItemStack stack = slot.m_7993_();
            if (stack.m_41619_()) {
                continue;
            }
            ItemStack result = process(stack, now);
            if (result != stack) {
                slot.m_5852_(result);
            }
        }
    }

    /** Merges stamped, stackable stacks with identical tags in the main inventory. */
    private static void consolidate(Inventory inv) {
        int size = inv.f_35974_.size();
        for (int i = 0; i < size; i++) {
            ItemStack first = inv.f_35974_.get(i);
            // Skips empty stacks, unstackable items and stacks that are already full.
            if (first.m_41619_() || !first.m_41753_() || first.m_41613_() >= first.m_41741_()) {
                continue;
            }
            // Unstamped stacks are left for process() to stamp first.
            if (shelfLifeDays(first) <= 0 || expiry(first) < 0) {
                continue; // never spoils, or not yet stamped by process()
            }
            for (int j = i + 1; j < size; j++) {
                ItemStack second = inv.f_35974_.get(j);
                if (!second.m_41619_() && ItemStack.m_150942_(first, second)) {
                    // Moves what fits: with a max of 64, 40 + 30 moves 24 and leaves 6 behind.
                    int move = Math.min(second.m_41613_(), first.m_41741_() - first.m_41613_());
                    first.m_41769_(move);
                    second.m_41774_(move);
                    if (second.m_41619_()) {
                        inv.f_35974_.set(j, ItemStack.f_41583_);
                    }
                    if (first.m_41613_() >= first.m_41741_()) {
                        break; // full
                    }
                }
            }
        }
    }
}
