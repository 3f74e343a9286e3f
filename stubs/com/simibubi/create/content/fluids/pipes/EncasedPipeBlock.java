// Create stand-in.
package com.simibubi.create.content.fluids.pipes;

import java.util.function.*;
import net.minecraft.world.level.block.*;

public abstract class EncasedPipeBlock extends Block implements EntityBlock {
    /**
     * Ignores casing, unlike Create's pipe block.
     */
    public EncasedPipeBlock(Properties properties, Supplier<Block> casing) { super(properties); }
}
