/*
 * Carries a block position plus the fluid id, amount and potion id exactly as typed, unparsed, as
 * one custom packet under blankfilling:fluid_config; the codec reads the four fields back in the
 * order it writes them.
 */
package com.example.blankfilling;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record BlankFillingFluidPayload(BlockPos pos, String fluidId, String amountText, String potionId) implements CustomPacketPayload {
    public static final Type<BlankFillingFluidPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("blankfilling", "fluid_config"));

    public static final StreamCodec<RegistryFriendlyByteBuf, BlankFillingFluidPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                buf.writeBlockPos(payload.pos());
                // writeUtf without a limit allows up to 32767 characters; the screen's boxes hold
                // 64.
                buf.writeUtf(payload.fluidId());
                buf.writeUtf(payload.amountText());
                buf.writeUtf(payload.potionId());
            },
            buf -> new BlankFillingFluidPayload(buf.readBlockPos(), buf.readUtf(), buf.readUtf(), buf.readUtf()));

    @Override
    public Type<BlankFillingFluidPayload> type() { return TYPE; }
}
