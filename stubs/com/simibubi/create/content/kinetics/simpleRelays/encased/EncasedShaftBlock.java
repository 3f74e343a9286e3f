// Create stand-in.
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import java.util.function.*;
import net.minecraft.world.level.block.*;

public abstract class EncasedShaftBlock extends Block implements EntityBlock {
    /**
     * Ignores casing, unlike Create's block.
     */
    public EncasedShaftBlock(Properties properties, Supplier<Block> casing) { super(properties); }
}
