/*
 * Drives a Create generating kinetic entity whose speed and stress capacity come only from
 * applyCustom, which counts each change against MAX_MODIFICATIONS; all three values go into NBT
 * for saves and client sync.
 */
package com.example.blankfilling;

import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** ModPackets lets creative players past the modification cap. */
public class BlankFillingKineticBlockEntity extends GeneratingKineticBlockEntity {

    public static final int MAX_MODIFICATIONS = 5;

    private float customSpeed;
    private long customCapacity;
    private int modifyCount;

    public BlankFillingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void applyCustom(float rpm, long su) {
        customSpeed = rpm;
        customCapacity = su;
        // There is no cap check here; callers decide, so a creative change still counts and can
        // push the count above 5.
        modifyCount++;
        // Speed is recomputed before notifyUpdate, so the synced data already reflects the new
        // setting.
        updateGeneratedRotation();
        notifyUpdate();
    }

    public boolean canModify() { return modifyCount < MAX_MODIFICATIONS; }
    public int getModifyCount() { return modifyCount; }
    public boolean hasCustomConfig() { return modifyCount > 0; }
    public float getCustomSpeed() { return customSpeed; }
    public long getCustomCapacity() { return customCapacity; }

    @Override
    public float getGeneratedSpeed() { return customSpeed; }

    /** Capacity per RPM, so the network gets the configured SU at the configured speed. */
    @Override
    public float calculateAddedStressCapacity() {
        // For example, 4096 SU at 64 RPM gives 64 per RPM, and 64 × |64| restores 4096; -64 RPM
        // gives the same, and 0 RPM gives 0 rather than dividing by zero.
        return customSpeed == 0 ? 0 : customCapacity / Math.abs(customSpeed);
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        tag.putFloat("CustomSpeed", customSpeed);
        tag.putLong("CustomCapacity", customCapacity);
        tag.putInt("ModifyCount", modifyCount);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        // Missing keys read as 0, so a tag without them loads with speed, capacity and count all
        // at 0.
        customSpeed = tag.getFloat("CustomSpeed");
        customCapacity = tag.getLong("CustomCapacity");
        modifyCount = tag.getInt("ModifyCount");
    }
}
