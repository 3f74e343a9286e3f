// NeoForge stand-in: the in-process network; payloads go through their codec. Handlers are BiConsumers here.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_SERVER = new LinkedHashMap<>();
    /**
     * Ignores version, unlike NeoForge.
     */
    public PayloadRegistrar versioned(String version) { return this; }
    public PayloadRegistrar optional() { return this; }
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_SERVER.put(type, payload -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
            codec.encode(buf, (T) payload);
            // Player is the local client player, not NeoForge's server-side sender.
            handler.accept(codec.decode(buf), new Context(Minecraft.getInstance().player));
        });
        return this;
    }
    private record Context(Player player) implements IPayloadContext {
        /**
         * Runs immediately; NeoForge queues for the main thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
    }
}
