/*
 * Wires three deferred registers (blocks, items, block entity types) and the server config onto
 * the mod event bus, then exposes every fluid pipe entity as a block fluid handler. The two block
 * entity type suppliers resolve only once their registry event has run.
 */
package com.example.blankfilling;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("blankfilling")
public class BlankFillingMod {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "blankfilling");

    /**
     * The factory reads KINETIC_SOURCE itself, which works because it runs only when an entity is
     * created, after registration; the six listed blocks are the only ones this type accepts, and
     * build(null) means no data-fixer type.
     */
    public static final Supplier<BlockEntityType<BlankFillingKineticBlockEntity>> KINETIC_SOURCE =
            BLOCK_ENTITY_TYPES.register("kinetic_source", () -> BlockEntityType.Builder.of(
                    (pos, state) -> new BlankFillingKineticBlockEntity(BlankFillingMod.KINETIC_SOURCE.get(), pos, state),
                    ModBlocks.BLANKFILLING_ANDESITE_ENCASED_SHAFT.get(), ModBlocks.BLANKFILLING_BRASS_ENCASED_SHAFT.get(),
                    ModBlocks.BLANKFILLING_ANDESITE_ENCASED_COGWHEEL.get(), ModBlocks.BLANKFILLING_BRASS_ENCASED_COGWHEEL.get(),
                    ModBlocks.BLANKFILLING_ANDESITE_ENCASED_LARGE_COGWHEEL.get(), ModBlocks.BLANKFILLING_BRASS_ENCASED_LARGE_COGWHEEL.get())
                    .build(null));

    public static final Supplier<BlockEntityType<BlankFillingFluidPipeBlockEntity>> FLUID_PIPE =
            BLOCK_ENTITY_TYPES.register("fluid_pipe", () -> BlockEntityType.Builder.of(
                    (pos, state) -> new BlankFillingFluidPipeBlockEntity(BlankFillingMod.FLUID_PIPE.get(), pos, state),
                    ModBlocks.BLANKFILLING_COPPER_ENCASED_FLUID_PIPE.get())
                    .build(null));

    public BlankFillingMod(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        // The type suppliers call ModBlocks getters, so blocks must already be registered when
        // block entity types are built.
        BLOCK_ENTITY_TYPES.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.SERVER, ModConfigs.SPEC);
        modEventBus.addListener(RegisterCapabilitiesEvent.class,
                event -> event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, FLUID_PIPE.get(), (pipe, side) -> pipe));
    }
}
