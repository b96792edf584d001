// Stand-in for Minecraft's CreativeModeTabs: the keys of two creative tabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    private CreativeModeTabs() {}

    public static final ResourceLocation f_256791_ = new ResourceLocation("minecraft", "f_256791_");
    public static final ResourceLocation f_256968_ = new ResourceLocation("minecraft", "f_256968_");
}
