// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;

public final class ItemStack {
    private final Item item;
    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public Item getItem() { return item; }
    public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }
}
