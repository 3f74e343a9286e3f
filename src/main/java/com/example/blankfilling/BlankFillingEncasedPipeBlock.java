/*
 * Builds an encased fluid pipe whose block entity comes from the mod's FLUID_PIPE type, which the
 * mod also exposes as a fluid handler; an empty-hand right-click opens the fluid, amount and
 * potion screen for its position.
 */
package com.example.blankfilling;

import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlankFillingEncasedPipeBlock extends EncasedPipeBlock {
    public BlankFillingEncasedPipeBlock(Properties properties, Supplier<CasingBlock> casing) {
        // The method reference turns the Supplier<CasingBlock> into the supplier type
        // EncasedPipeBlock expects.
        super(properties, casing::get);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return BlankFillingMod.FLUID_PIPE.get().create(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The client side opens the screen; the server side just returns SUCCESS.
        if (level.isClientSide) Minecraft.getInstance().setScreen(new BlankFillingFluidScreen(pos));
        return InteractionResult.SUCCESS;
    }
}
