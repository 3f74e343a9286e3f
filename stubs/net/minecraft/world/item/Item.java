// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public Item(Properties properties) {}
    @Override public Item asItem() { return this; }
    /**
     * Always false here; Minecraft's returns whether the stack is enchanted.
     */
    public boolean isFoil(ItemStack stack) { return false; }
    public static class Properties {}
}
