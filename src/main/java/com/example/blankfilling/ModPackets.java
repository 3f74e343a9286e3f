/*
 * Defines the mod's client-to-server network channel with two play-phase payloads: one carries
 * speed and stress for a kinetic block, the other carries fluid, amount and potion text for a
 * fluid pipe. The send helpers at the bottom are used by the client. The server handlers run on
 * the main thread through enqueueWork and require the player to be within 64 blocks of a loaded
 * position. They validate every field against configs and registries, and only then apply the
 * change to a matching block entity. Non-creative players whose block has no modifications left
 * are refused.
 */
package com.example.blankfilling;

import com.simibubi.create.infrastructure.config.AllConfigs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "blankfilling", bus = EventBusSubscriber.Bus.MOD)
public final class ModPackets {

    @SubscribeEvent
    public static void onRegisterPayloadHandlers(RegisterPayloadHandlersEvent event) {
        // Both sides must agree on version "1"; optional lets a peer without this channel still
        // connect.
        PayloadRegistrar registrar = event.registrar("blankfilling").versioned("1").optional();
        registrar.playToServer(BlankFillingConfigPayload.TYPE, BlankFillingConfigPayload.STREAM_CODEC, ModPackets::handleConfig);
        registrar.playToServer(BlankFillingFluidPayload.TYPE, BlankFillingFluidPayload.STREAM_CODEC, ModPackets::handleFluidConfig);
    }

    private static void handleConfig(BlankFillingConfigPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = (ServerPlayer) ctx.player();
            if (player == null) return;
            if (!player.level().isLoaded(payload.pos())) return;
            // 4096 is 64 squared, measured from the player to the block's centre.
            if (player.distanceToSqr(payload.pos().getX() + 0.5, payload.pos().getY() + 0.5, payload.pos().getZ() + 0.5) > 4096.0) return;
            int maxRpm = AllConfigs.server().kinetics.maxRotationSpeed.get();
            double maxSu = ModConfigs.MAX_STRESS_CAPACITY.get();
            // The negated <= also rejects NaN speeds, since every comparison with NaN is false.
            // The limits are read again here instead of relying on the client's checks.
            if (!(Math.abs(payload.rpm()) <= maxRpm) || payload.su() > maxSu || payload.su() < 0) return;
            BlockEntity be = player.level().getBlockEntity(payload.pos());
            if (be instanceof BlankFillingKineticBlockEntity kbe) {
                if (!player.isCreative() && !kbe.canModify()) {
                    // The true flag shows the message above the hotbar instead of in chat.
                    player.displayClientMessage(Component.translatable("screen.blankfilling.max_reached"), true);
                    return;
                }
                // If the block entity at that position is of another type, the payload is silently
                // ignored.
                kbe.applyCustom(payload.rpm(), payload.su());
            }
        });
    }

    private static void handleFluidConfig(BlankFillingFluidPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = (ServerPlayer) ctx.player();
            if (player == null) return;
            if (!player.level().isLoaded(payload.pos())) return;
            if (player.distanceToSqr(payload.pos().getX() + 0.5, payload.pos().getY() + 0.5, payload.pos().getZ() + 0.5) > 4096.0) return;
            ResourceLocation rl = ResourceLocation.tryParse(payload.fluidId().trim());
            if (rl == null) return;
            // containsKey is checked first because get on a missing key returns the registry's
            // default entry instead of null.
            if (!BuiltInRegistries.FLUID.containsKey(rl)) return;
            Fluid fluid = BuiltInRegistries.FLUID.get(rl);
            if (fluid == null || fluid == Fluids.EMPTY) return;
            String text = payload.amountText().trim();
            // 무한 파이프 표식 = "inf".
            boolean infinite = text.equals(INFINITE_MARKER);
            int amount;
            if (infinite) {
                // Infinite pipes carry amount 0; the flag, not the number, is what marks them.
                amount = 0;
            } else {
                try {
                    // "1000" gives 1000, while "0", "-5" and "abc" each reject the whole payload.
                    amount = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    return;
                }
                if (amount <= 0) return;
            }
            // 시약 id는 빈 문자열이면 "시약 없음", 아니면 POTION 레지스트리에 존재해야 함.
            ResourceLocation potionRl = null;
            String potionText = payload.potionId().trim();
            if (!potionText.isEmpty()) {
                potionRl = ResourceLocation.tryParse(potionText);
                if (potionRl == null || !BuiltInRegistries.POTION.containsKey(potionRl)) return;
            }
            // The block entity is looked up only after every field has passed, so a rejected
            // payload changes nothing.
            BlockEntity be = player.level().getBlockEntity(payload.pos());
            if (be instanceof BlankFillingFluidPipeBlockEntity fbe) {
                if (!player.isCreative() && !fbe.canModify()) {
                    player.displayClientMessage(Component.translatable("screen.blankfilling.max_reached"), true);
                    return;
                }
                fbe.applyFluidConfig(rl, amount, infinite, potionRl);
            }
        });
    }

    /** 무한 파이프 payload amountText 센티널. */
    public static final String INFINITE_MARKER = "inf";

    public static void sendConfig(BlockPos pos, float rpm, long su) {
        // Speed and stress are sent as given; the server repeats the range checks.
        PacketDistributor.sendToServer(new BlankFillingConfigPayload(pos, rpm, su));
    }

    public static void sendFluidConfig(BlockPos pos, String fluidId, String amountText, String potionId) {
        PacketDistributor.sendToServer(new BlankFillingFluidPayload(pos, fluidId, amountText,
                potionId == null ? "" : potionId));
    }

    private ModPackets() {}
}
