// Stand-in for Minecraft's BlockHitResult: where a use hit the block.
package net.minecraft.world.phys;

public class BlockHitResult {}
