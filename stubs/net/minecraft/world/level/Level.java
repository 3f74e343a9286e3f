// Minecraft stand-in: where a block entity stands counts as loaded.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;

public class Level {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * Always true here; Minecraft's returns false when the block was not changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockEntity blockEntity = state.getBlock() instanceof EntityBlock entityBlock ? entityBlock.newBlockEntity(pos, state) : null;
        if (blockEntity != null) blockEntity.setLevel(this);
        blockEntities.put(pos, blockEntity);
        return true;
    }
    public boolean isLoaded(BlockPos pos) { return blockEntities.get(pos) != null; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(getBlockEntity(pos), context);
    }
}
