// Create stand-in.
package com.simibubi.create.content.decoration.encasing;

import net.minecraft.world.level.block.*;

public class CasingBlock extends Block {
    public CasingBlock(Properties properties) { super(properties); }
}
