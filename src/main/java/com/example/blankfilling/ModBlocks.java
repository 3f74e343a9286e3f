/*
 * Declares the mod's blocks and their block items through two deferred registers in the
 * blankfilling namespace. There are three plain casings, plus encased shafts, cogwheels and a
 * fluid pipe that each hold a supplier of their matching casing. Each helper registers the block
 * and a GlintBlockItem with the same id, then returns the block supplier, which resolves only
 * after registration has run. Static fields initialise from top to bottom, so the registers must
 * come first and each casing must come before the encased blocks that take it.
 */
package com.example.blankfilling;

import com.simibubi.create.content.decoration.encasing.CasingBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {

    /**
     * Declared before any register call below, because static initialisation order would otherwise
     * leave it null when the helpers use it.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("blankfilling");
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("blankfilling");

    /**
     * The andesite and brass casings use wood sounds and copper uses copper sounds; all three
     * share hardness 1.5 and blast resistance 6.0.
     */
    public static final Supplier<CasingBlock> BLANKFILLING_ANDESITE_CASING =
            registerCasing("blankfilling_andesite_casing", MapColor.PODZOL, SoundType.WOOD);
    public static final Supplier<CasingBlock> BLANKFILLING_BRASS_CASING =
            registerCasing("blankfilling_brass_casing", MapColor.TERRACOTTA_BROWN, SoundType.WOOD);
    public static final Supplier<CasingBlock> BLANKFILLING_COPPER_CASING =
            registerCasing("blankfilling_copper_casing", MapColor.TERRACOTTA_LIGHT_GRAY, SoundType.COPPER);

    /**
     * Each encased block receives its casing's supplier rather than the block, since no block
     * object exists yet while these fields initialise.
     */
    public static final Supplier<BlankFillingEncasedShaftBlock> BLANKFILLING_ANDESITE_ENCASED_SHAFT =
            registerEncasedShaft("blankfilling_andesite_encased_shaft", MapColor.PODZOL, BLANKFILLING_ANDESITE_CASING);
    public static final Supplier<BlankFillingEncasedShaftBlock> BLANKFILLING_BRASS_ENCASED_SHAFT =
            registerEncasedShaft("blankfilling_brass_encased_shaft", MapColor.TERRACOTTA_BROWN, BLANKFILLING_BRASS_CASING);

    /**
     * The boolean selects the large variant: false for the two plain cogwheels and true for the
     * two large entries below.
     */
    public static final Supplier<BlankFillingEncasedCogwheelBlock> BLANKFILLING_ANDESITE_ENCASED_COGWHEEL =
            registerEncasedCogwheel("blankfilling_andesite_encased_cogwheel", MapColor.PODZOL, false, BLANKFILLING_ANDESITE_CASING);
    public static final Supplier<BlankFillingEncasedCogwheelBlock> BLANKFILLING_BRASS_ENCASED_COGWHEEL =
            registerEncasedCogwheel("blankfilling_brass_encased_cogwheel", MapColor.TERRACOTTA_BROWN, false, BLANKFILLING_BRASS_CASING);
    public static final Supplier<BlankFillingEncasedCogwheelBlock> BLANKFILLING_ANDESITE_ENCASED_LARGE_COGWHEEL =
            registerEncasedCogwheel("blankfilling_andesite_encased_large_cogwheel", MapColor.PODZOL, true, BLANKFILLING_ANDESITE_CASING);
    public static final Supplier<BlankFillingEncasedCogwheelBlock> BLANKFILLING_BRASS_ENCASED_LARGE_COGWHEEL =
            registerEncasedCogwheel("blankfilling_brass_encased_large_cogwheel", MapColor.TERRACOTTA_BROWN, true, BLANKFILLING_BRASS_CASING);

    /**
     * The fluid pipe comes only in a copper variant.
     */
    public static final Supplier<BlankFillingEncasedPipeBlock> BLANKFILLING_COPPER_ENCASED_FLUID_PIPE =
            registerEncasedPipe("blankfilling_copper_encased_fluid_pipe", BLANKFILLING_COPPER_CASING);

    private static Supplier<CasingBlock> registerCasing(String id, MapColor mapColor, SoundType sound) {
        Supplier<CasingBlock> block = BLOCKS.register(id, () -> new CasingBlock(
                BlockBehaviour.Properties.of().mapColor(mapColor).strength(1.5f, 6.0f).sound(sound)));
        // block.get() sits inside the item factory, so it runs when items are built, after the
        // block entry exists; calling it directly here, before registration, would fail.
        ITEMS.register(id, () -> new GlintBlockItem(block.get(), new Item.Properties()));
        return block;
    }

    private static Supplier<BlankFillingEncasedShaftBlock> registerEncasedShaft(String id, MapColor mapColor, Supplier<CasingBlock> casing) {
        Supplier<BlankFillingEncasedShaftBlock> block = BLOCKS.register(id, () -> new BlankFillingEncasedShaftBlock(
                BlockBehaviour.Properties.of().mapColor(mapColor).strength(1.5f, 6.0f).noOcclusion().noLootTable(), casing));
        ITEMS.register(id, () -> new GlintBlockItem(block.get(), new Item.Properties()));
        return block;
    }

    private static Supplier<BlankFillingEncasedCogwheelBlock> registerEncasedCogwheel(String id, MapColor mapColor, boolean large, Supplier<CasingBlock> casing) {
        Supplier<BlankFillingEncasedCogwheelBlock> block = BLOCKS.register(id, () -> new BlankFillingEncasedCogwheelBlock(
                BlockBehaviour.Properties.of().mapColor(mapColor).strength(1.5f, 6.0f).noOcclusion().noLootTable(), large, casing));
        ITEMS.register(id, () -> new GlintBlockItem(block.get(), new Item.Properties()));
        return block;
    }

    private static Supplier<BlankFillingEncasedPipeBlock> registerEncasedPipe(String id, Supplier<CasingBlock> casing) {
        Supplier<BlankFillingEncasedPipeBlock> block = BLOCKS.register(id, () -> new BlankFillingEncasedPipeBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_LIGHT_GRAY).strength(3.0f, 6.0f).noOcclusion().noLootTable(), casing));
        ITEMS.register(id, () -> new GlintBlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Holds only static registrations, so it is never instantiated.
     */
    private ModBlocks() {}
}
