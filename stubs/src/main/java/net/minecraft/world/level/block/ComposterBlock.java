// Stand-in for Minecraft's ComposterBlock: what can be composted, and the chance of a layer.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;

public final class ComposterBlock {
    private ComposterBlock() {}

    public static final Map<ItemLike, Float> f_51914_ = new HashMap<>();
}
