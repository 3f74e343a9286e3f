// Create stand-in.
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class FluidPipeBlockEntity extends SmartBlockEntity {
    /**
     * Moves no fluid, unlike Create's pipe.
     */
    public FluidPipeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
