// Create stand-in.
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import java.util.function.*;
import net.minecraft.world.level.block.*;

public abstract class EncasedCogwheelBlock extends Block implements EntityBlock {
    /**
     * Ignores large and casing, unlike Create.
     */
    public EncasedCogwheelBlock(Properties properties, boolean large, Supplier<Block> casing) { super(properties); }
}
