/*
 * Drives the mod through the one shared ExampleHost: each test places a block at the origin on
 * both levels, right-clicks it to open its screen, types into the screen's children by index and
 * presses the last child, the confirm button. Because host, player and window are shared, tests
 * put back the position, game mode and GUI scale they change.
 */
package com.example.blankfilling;

import static com.example.blankfilling.ModBlocks.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import host.*;
import java.util.*;
import mezz.jei.api.gui.handlers.IGhostIngredientHandler.Target;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.fluids.*;
import org.junit.jupiter.api.*;

class BlankFillingTest {
    final ExampleHost host = ExampleHost.HOST;
    final BlockPos pos = new BlockPos(0, 0, 0);
    final Minecraft mc = Minecraft.getInstance();
    Block block;

    <T> T open(Block placed) {
        host.place(pos, block = placed);
        reopen();
        return (T) host.serverLevel.getBlockEntity(pos);
    }

    void reopen() { host.use(pos, block); }

    EditBox box(int index) { return (EditBox) mc.screen.children().get(index); }

    Button confirm() { return (Button) mc.screen.children().get(mc.screen.children().size() - 1); }

    void submit(String... texts) {
        // Texts fill boxes from index 0, and any later boxes keep their values.
        for (int i = 0; i < texts.length; i++) box(i).setValue(texts[i]);
        confirm().onPress();
    }

    /**
     * Renders the open screen once into a fresh GuiGraphics and returns its index-th recorded
     * text.
     */
    GuiGraphics.Text drawn(int index) {
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        return graphics.drawn.get(index);
    }

    void asCreative(Runnable change) {
        host.player.setGameMode(GameType.CREATIVE);
        change.run();
        host.player.setGameMode(GameType.SURVIVAL);
    }

    @Test
    void loadRegistersBlocksGlintItemsAndTypes() {
        long glintItems = ITEM.keySet().stream().filter(id -> ITEM.get(id).isFoil(null)).count();
        // This expects 10 blocks, 10 glint items and 2 block entity types in one string;
        // isFoil(null) is fine since GlintBlockItem ignores the stack.
        assertEquals("10 10 2", BLOCK.keySet().size() + " " + glintItems + " " + BLOCK_ENTITY_TYPE.keySet().size());
    }

    @Test
    void kineticScreenSetsSpeedAndCapacityThatTheClientAndTheScreenShow() {
        BlankFillingKineticBlockEntity be = open(BLANKFILLING_BRASS_ENCASED_LARGE_COGWHEEL.get());
        submit("64", "4096");
        reopen();
        // 4096 SU at 64 RPM is 64 per RPM, and 64 × 64 gives back 4096.0; the count line ends in 4
        // because one of five changes is used.
        assertEquals("64.0 4096.0 64 4096", be.getSpeed() + " " + be.calculateAddedStressCapacity() * be.getSpeed() + " " + box(0).getValue() + " " + box(1).getValue());
        assertTrue(drawn(2).text().endsWith(": 4"));
    }

    @Test
    void kineticChangesNeedValidBoxesANearbyPlayerAndCreativeAfterFive() {
        BlankFillingKineticBlockEntity be = open(BLANKFILLING_ANDESITE_ENCASED_SHAFT.get());
        // Both are refused: an empty box is no number, and 257 is one above the stub's 256 RPM
        // maximum.
        for (String rpm : List.of("", "257")) {
            submit(rpm, "10");
            assertEquals(0xFFFF5555, drawn(0).color());
        }
        // A player 100 blocks away and a NaN speed are both refused without using a change.
        host.player.setPos(100, 0, 0);
        ModPackets.sendConfig(pos, 10, 10);
        host.player.setPos(0, 0, 0);
        ModPackets.sendConfig(pos, Float.NaN, 10);
        // Speeds 1 to 5 use the five changes; the sixth send is refused with a status message, so
        // speed stays 5.0.
        for (int rpm = 1; rpm <= 6; rpm++) ModPackets.sendConfig(pos, rpm, 10);
        assertEquals("5.0 No changes left for this block", be.getSpeed() + " " + host.player.lastStatusMessage.getString());
        reopen();
        // 0x707070 is EditBox's uneditable text color, so the reopened screen is locked.
        assertEquals(0x707070, drawn(0).color());
        asCreative(() -> ModPackets.sendConfig(pos, 7, 10));
        assertEquals(7, be.getSpeed());
    }

    @Test
    void fluidScreenFillsPipeThatNeighboursDrain() {
        open(BLANKFILLING_COPPER_ENCASED_FLUID_PIPE.get());
        submit("minecraft:water", "1000", "");
        var pipe = host.serverLevel.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
        // A simulated drain removes nothing, so the real drains see all 1000 mB: 300 taken, then
        // 700 of the 900 asked, then none.
        pipe.drain(300, SIMULATE);
        assertEquals(300, pipe.drain(new FluidStack(Fluids.WATER, 300), EXECUTE).getAmount());
        assertEquals(700, pipe.drain(900, EXECUTE).getAmount());
        assertTrue(pipe.drain(1, EXECUTE).isEmpty());
    }

    @Test
    void fluidPipeRejectsBadTextsSuppliesPotionForeverKeepsItOnLoadAndCapsSurvival() {
        BlankFillingFluidPipeBlockEntity be = open(BLANKFILLING_COPPER_ENCASED_FLUID_PIPE.get());
        for (String bad : List.of("minecraft:nothing 1 ", "minecraft:water 1 minecraft:nothing", "minecraft:water 0 ", "minecraft:water abc ")) {
            // The -1 limit keeps trailing empty strings, so "minecraft:water 0 " gives three
            // texts, the last one empty.
            String[] texts = bad.split(" ", -1);
            ModPackets.sendFluidConfig(pos, texts[0], texts[1], texts[2]);
        }
        assertFalse(be.hasFluidConfig());
        ModPackets.sendFluidConfig(pos, "minecraft:water", "inf", "minecraft:healing");
        // Both full drains return Integer.MAX_VALUE, so an infinite supply is never used up.
        be.drain(Integer.MAX_VALUE, EXECUTE);
        FluidStack drained = be.drain(Integer.MAX_VALUE, EXECUTE);
        assertEquals(Integer.MAX_VALUE, drained.getAmount());
        assertSame(POTION.get(be.getPotionId()), drained.get(DataComponents.POTION_CONTENTS).potion().get().value());
        CompoundTag tag = new CompoundTag();
        be.write(tag, null, false);
        // A fresh entity with null type and state loads the tag; count 1 shows that the four bad
        // texts used no change.
        BlankFillingFluidPipeBlockEntity loaded = new BlankFillingFluidPipeBlockEntity(null, pos, null);
        loaded.read(tag, null, false);
        assertEquals("minecraft:water true minecraft:healing 1", loaded.getFluidId() + " " + loaded.isInfinite() + " " + loaded.getPotionId() + " " + loaded.getModifyCount());
        for (int amount = 2; amount <= 6; amount++) ModPackets.sendFluidConfig(pos, "minecraft:lava", "" + amount, "");
        reopen();
        assertFalse(confirm().active);
        asCreative(() -> ModPackets.sendFluidConfig(pos, "minecraft:lava", "7", ""));
        assertEquals(7, be.getAmountMB());
    }

    @Test
    void jeiScreenAreasLeaveRoomAndFollowTheWindow() {
        Screen screen = new BlankFillingScreen(pos);
        var kinetic = host.screenHandlers.get(BlankFillingScreen.class);
        screen.init(mc, 480, 270);
        assertEquals(280, kinetic.apply(screen).guiXSize());
        screen.init(mc, 150, 270);
        assertEquals(0, kinetic.apply(screen).guiXSize());
        var fluid = host.screenHandlers.get(BlankFillingFluidScreen.class).apply(new BlankFillingFluidScreen(pos));
        // The fluid screen is never initialised, and its area depends on the window's GUI scale
        // rather than the screen: 359 at scale 2 and 786 at scale 1.
        assertEquals(359, fluid.guiXSize());
        mc.getWindow().setGuiScale(1);
        assertEquals(786, fluid.guiXSize());
        mc.getWindow().setGuiScale(2);
    }

    @Test
    void jeiGhostHandlerLoadsBucketsAndSourceFluids() {
        open(BLANKFILLING_COPPER_ENCASED_FLUID_PIPE.get());
        BlankFillingFluidScreen screen = (BlankFillingFluidScreen) mc.screen;
        var ghost = host.ghostHandlers.get(BlankFillingFluidScreen.class);
        var targets = ghost.getTargetsTyped(screen, () -> new ItemStack(host.waterBucket), true);
        assertEquals(List.of(screen.getFluidBoxArea()), targets.stream().map(Target::getArea).toList());
        // accept(null) still loads water, so the target applies the ingredient it was built for,
        // not its argument.
        targets.get(0).accept(null);
        assertEquals("minecraft:water", box(0).getValue());
        ghost.getTargetsTyped(screen, () -> new FluidStack(Fluids.LAVA, 1), true).get(0).accept(null);
        ghost.getTargetsTyped(screen, () -> new FluidStack(Fluids.FLOWING_WATER, 1), true).get(0).accept(null);
        // Lava loads but flowing water is ignored, leaving the box at minecraft:lava.
        assertEquals("minecraft:lava", box(0).getValue());
        assertEquals(List.of(), ghost.getTargetsTyped(screen, () -> new ItemStack(new Item(null)), true));
    }

    @Test
    void casingsAreItemApplicationCatalysts() {
        for (var casing : List.of(BLANKFILLING_ANDESITE_CASING, BLANKFILLING_BRASS_CASING, BLANKFILLING_COPPER_CASING)) {
            assertEquals("create:item_application", host.catalysts.get(ITEM.getKey(casing.get().asItem())).toString());
        }
    }
}
