/*
 * Packs a block position, a float speed (rpm) and a long stress capacity (su) into one custom
 * packet under the id blankfilling:kinetic_config. The codec writes the position, then the float,
 * then a variable-length long, and the reader takes them back in exactly that order, so adding or
 * reordering a field means changing both lambdas together.
 */
package com.example.blankfilling;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record BlankFillingConfigPayload(BlockPos pos, float rpm, long su) implements CustomPacketPayload {
    public static final Type<BlankFillingConfigPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("blankfilling", "kinetic_config"));

    public static final StreamCodec<RegistryFriendlyByteBuf, BlankFillingConfigPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                buf.writeBlockPos(payload.pos());
                buf.writeFloat(payload.rpm());
                buf.writeVarLong(payload.su());
            },
            buf -> new BlankFillingConfigPayload(buf.readBlockPos(), buf.readFloat(), buf.readVarLong()));

    @Override
    public Type<BlankFillingConfigPayload> type() { return TYPE; }
}
