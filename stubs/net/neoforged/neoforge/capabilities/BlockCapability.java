// NeoForge stand-in: providers (BiFunctions here) by block-entity type.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockCapability<T, C> {
    final Map<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> providers = new HashMap<>();
    public T getCapability(BlockEntity blockEntity, C context) {
        // Only block-entity providers are consulted; NeoForge also asks providers registered for
        // the block itself.
        BiFunction<BlockEntity, C, T> provider = blockEntity == null ? null : providers.get(blockEntity.getType());
        return provider == null ? null : provider.apply(blockEntity, context);
    }
}
