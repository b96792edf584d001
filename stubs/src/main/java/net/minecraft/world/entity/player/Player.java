// Stand-in for Minecraft's Player: its level, inventory, menus and tick count.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();
    /** Its own inventory's menu, open while no container is. */
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(inventory) {};
    public AbstractContainerMenu f_36096_ = f_36095_;
    public int f_19797_;

    protected Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_5893_(MenuProvider provider) {
        f_36096_ = provider.m_7208_(1, inventory, this);
    }

    /** Uses the block placed at pos with the main hand. */
    public void use(BlockPos pos) {
        BlockState state = level.blocks.get(pos);
        state.block().m_6227_(state, level, pos, this, InteractionHand.MAIN_HAND, null);
    }
}
