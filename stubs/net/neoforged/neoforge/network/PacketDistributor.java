// NeoForge stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        // Runs handler locally; NeoForge sends it serverward.
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload);
        for (CustomPacketPayload other : payloads) sendToServer(other);
    }
}
