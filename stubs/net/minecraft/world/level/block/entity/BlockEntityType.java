// Minecraft stand-in; build takes DataFixerUpper's type (null from mods).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
    public static final class Builder<T extends BlockEntity> {
        private final BlockEntityType<T> type;
        private Builder(BlockEntityType<T> type) { this.type = type; }
        /**
         * The valid blocks are dropped, so nothing checks a block entity's block as Minecraft's
         * BlockEntityType does.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(new BlockEntityType<>(factory));
        }
        public BlockEntityType<T> build(Object dataType) { return type; }
    }
}
