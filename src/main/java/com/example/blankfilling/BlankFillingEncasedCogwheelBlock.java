/*
 * Builds an encased cogwheel, small or large by the constructor flag, whose block entity is the
 * mod's configurable kinetic source; an empty-hand right-click opens its speed and capacity
 * screen.
 */
package com.example.blankfilling;

import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlankFillingEncasedCogwheelBlock extends EncasedCogwheelBlock {
    public BlankFillingEncasedCogwheelBlock(Properties properties, boolean large, Supplier<CasingBlock> casing) {
        // casing::get adapts a Supplier<CasingBlock> to the parent's supplier type, and the casing
        // is still fetched only when needed.
        super(properties, large, casing::get);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return BlankFillingMod.KINETIC_SOURCE.get().create(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The screen opens on the client only; both sides return SUCCESS, so the click is
        // consumed.
        if (level.isClientSide) Minecraft.getInstance().setScreen(new BlankFillingScreen(pos));
        return InteractionResult.SUCCESS;
    }
}
