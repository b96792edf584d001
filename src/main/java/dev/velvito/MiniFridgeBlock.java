package dev.velvito;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The fridge block: it hosts a MiniFridgeBlockEntity, ticks it and opens its menu. */
public class MiniFridgeBlock extends Block implements EntityBlock {
    public MiniFridgeBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MiniFridgeBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
            BlockEntityType<T> type) {
        // Timers are kept by the server alone, so the client gets no ticker.
        return level.f_46443_ ? null : (lvl, pos, st, fridge) ->
                MiniFridgeBlockEntity.serverTick(lvl, pos, st, (MiniFridgeBlockEntity) fridge);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // Menus are opened by the server, which sends them to the client.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof MenuProvider fridge) {
            player.m_5893_(fridge);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
