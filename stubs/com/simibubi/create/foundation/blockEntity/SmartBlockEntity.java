// Create stand-in: notifyUpdate sends the client copy its data, as in the game.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SmartBlockEntity extends BlockEntity {
    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    /**
     * Empty here; Create's versions also save and load the entity's behaviours.
     */
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    public void notifyUpdate() {
        setChanged();
        Level client = Minecraft.getInstance().level;
        if (level != null && !level.isClientSide && client != null && client.getBlockEntity(getBlockPos()) instanceof SmartBlockEntity copy) {
            CompoundTag tag = new CompoundTag();
            write(tag, null, true);
            copy.read(tag, null, true);
        }
    }
}
