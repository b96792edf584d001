// Stand-in for Minecraft's Level: a small server world of players and placed blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Level {
    /**
     * Always false here, standing for a server level; Minecraft's client levels give true.
     */
    public final boolean f_46443_ = false;
    public long gameTime;
    public final List<Player> players = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Runnable> tickers = new ArrayList<>();

    public long m_46468_() {
        return gameTime;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Places a block; one that has a block entity gets it, and its ticker if it asks for one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void place(BlockPos pos, Block block) {
        BlockState state = new BlockState(block);
        blocks.put(pos, state);
        if (block instanceof EntityBlock entityBlock) {
            BlockEntity entity = entityBlock.m_142194_(pos, state);
            blockEntities.put(pos, entity);
            BlockEntityTicker ticker = entityBlock.m_142354_(this, state, (BlockEntityType) entity.type());
            if (ticker != null) {
                tickers.add(() -> ticker.m_155252_(this, pos, state, entity));
            }
        }
    }

    /** One server tick: the clock, the block tickers, then each player. */
    public void tick() {
        gameTime++;
        tickers.forEach(Runnable::run);
        for (Player player : players) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.f_19797_++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }
}
