// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    public enum Phase { START, END }

    public static class PlayerTickEvent extends TickEvent {
        public final Phase phase;
        public final LogicalSide side;
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            this.phase = phase;
            // Side comes from the level; Forge tests for ServerPlayer.
            this.side = player.m_9236_().f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER;
            this.player = player;
        }
    }
}
