// Create stand-in: network SU = calculateAddedStressCapacity() x |speed|.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class GeneratingKineticBlockEntity extends SmartBlockEntity {
    protected float speed;
    public GeneratingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public float getGeneratedSpeed() { return 0; }
    public float calculateAddedStressCapacity() { return 0; }
    public float getSpeed() { return speed; }
    /**
     * Only copies the generated speed; Create also refreshes the kinetic network.
     */
    public void updateGeneratedRotation() { speed = getGeneratedSpeed(); }
}
