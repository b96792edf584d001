// Stand-in for Minecraft's HopperMenu: the container's slots, then the player's.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class HopperMenu extends AbstractContainerMenu {
    public HopperMenu(int containerId, Inventory playerInventory, Container container) {
        super(container, playerInventory);
    }
}
