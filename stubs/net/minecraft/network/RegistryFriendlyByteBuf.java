// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf extends DuplicatedByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
    /**
     * Writes three ints; Minecraft packs a position into one long and uses variable-length numbers
     * for lengths.
     */
    public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); return this; }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
    public RegistryFriendlyByteBuf writeVarLong(long value) { writeLong(value); return this; }
    public long readVarLong() { return readLong(); }
    public RegistryFriendlyByteBuf writeUtf(String text) { writeInt(ByteBufUtil.utf8Bytes(text)).writeCharSequence(text, StandardCharsets.UTF_8); return this; }
    public String readUtf() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
