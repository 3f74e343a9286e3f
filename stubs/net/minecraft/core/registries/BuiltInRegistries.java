// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    public static final Registry<Fluid> FLUID = new Registry<>();
    public static final Registry<Potion> POTION = new Registry<>();
    static {
        // Only these fluids are registered, so Fluids.EMPTY and FLOWING_WATER have no key here,
        // unlike in Minecraft.
        vanilla(FLUID, "water", Fluids.WATER);
        vanilla(FLUID, "lava", Fluids.LAVA);
        vanilla(POTION, "healing", new Potion());
    }
    private static <T> void vanilla(Registry<T> registry, String path, T value) {
        Registry.register(registry, ResourceLocation.fromNamespaceAndPath("minecraft", path), value);
    }
}
