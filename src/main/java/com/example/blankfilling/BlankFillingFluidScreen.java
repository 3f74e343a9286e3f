/*
 * Edits one fluid pipe through three text boxes (fluid id, amount, potion id), prefilled from the
 * client copy of the pipe entity, and a confirm button that sends the raw texts through ModPackets
 * and closes. Non-creative players with no changes left get locked boxes and an inactive button.
 * The two load methods fill the fluid and potion boxes, for example from a JEI drop, and need init
 * to have run.
 */
package com.example.blankfilling;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

@OnlyIn(Dist.CLIENT)
public class BlankFillingFluidScreen extends Screen {
    private static final Component TITLE = Component.translatable("screen.blankfilling.title_fluid");
    private static final Component CONFIRM = Component.translatable("screen.blankfilling.confirm");

    private final BlockPos pos;
    private EditBox fluidBox;
    private EditBox amountBox;
    private EditBox potionBox;
    private String modifyCountMsg;

    public BlankFillingFluidScreen(BlockPos pos) {
        super(TITLE);
        this.pos = pos;
    }

    @Override
    protected void init() {
        int cx = this.width / 2;
        int cy = this.height / 2;

        // The server checks the fluid id, the amount (whole, or ModPackets.INFINITE_MARKER) and the potion id.
        fluidBox = addBox(cx, cy - 48, "fluid");
        // Boxes are 20 pixels tall and 26 apart: with cy = 135 they start at y 87, 113 and 139,
        // and the button at cy + 34 = 169 leaves a 10-pixel gap below the last box.
        amountBox = addBox(cx, cy - 22, "amount");
        potionBox = addBox(cx, cy + 4, "potion");

        // This stays true when the position holds no fluid pipe entity, so the boxes start empty
        // and editable.
        boolean canModify = true;
        boolean isCreative = minecraft.player != null && minecraft.player.isCreative();
        if (minecraft.level != null && minecraft.level.getBlockEntity(pos) instanceof BlankFillingFluidPipeBlockEntity fbe) {
            canModify = isCreative || fbe.canModify();
            if (fbe.hasFluidConfig()) {
                fluidBox.setValue(fbe.getFluidId().toString());
                // An infinite supply shows the marker text, so resubmitting unchanged keeps it
                // infinite.
                amountBox.setValue(fbe.isInfinite() ? ModPackets.INFINITE_MARKER : String.valueOf(fbe.getAmountMB()));
                potionBox.setValue(fbe.getPotionId() == null ? "" : fbe.getPotionId().toString());
            }
            int remaining = BlankFillingFluidPipeBlockEntity.MAX_MODIFICATIONS - fbe.getModifyCount();
            // remaining goes negative once creative changes pass the cap, and then no line is set;
            // creative players get none either, leaving modifyCountMsg null.
            if (!isCreative && remaining >= 0) modifyCountMsg = "\u5269\u4f59\u4fee\u6539\u6b21\u6570: " + remaining;
        }
        fluidBox.setEditable(canModify);
        amountBox.setEditable(canModify);
        potionBox.setEditable(canModify);

        Button confirm = Button.builder(CONFIRM, b -> confirm())
                .bounds(cx - 50, cy + 34, 100, 20).build();
        confirm.active = canModify;
        // Added last, so the button is the final child after boxes 0 to 2, the layout the tests
        // index into.
        this.addRenderableWidget(confirm);
    }

    private EditBox addBox(int cx, int y, String key) {
        EditBox box = new EditBox(this.font, cx - 100, y, 200, 20, Component.translatable("screen.blankfilling." + key));
        box.setMaxLength(64);
        box.setHint(Component.translatable("screen.blankfilling." + key + "_hint"));
        return this.addRenderableWidget(box);
    }

    private void confirm() {
        ModPackets.sendFluidConfig(pos, fluidBox.getValue(), amountBox.getValue(), potionBox.getValue());
        onClose();
    }

    /** Where JEI drops dragged fluids; empty before the screen is laid out. */
    public Rect2i getFluidBoxArea() {
        if (fluidBox == null) return new Rect2i(0, 0, 0, 0);
        return new Rect2i(fluidBox.getX(), fluidBox.getY(), fluidBox.getWidth(), fluidBox.getHeight());
    }

    public void loadFluidFromBucket(ItemStack stack) {
        IFluidHandlerItem handler = stack.getCapability(Capabilities.FluidHandler.ITEM);
        // Only tank 0 is read, and an empty first tank changes nothing; a water bucket's 1000 mB
        // of water sets the fluid box to minecraft:water.
        if (handler != null && !handler.getFluidInTank(0).isEmpty()) loadFluidFromFluidStack(handler.getFluidInTank(0));
    }

    public void loadFluidFromFluidStack(FluidStack stack) {
        fluidBox.setValue(BuiltInRegistries.FLUID.getKey(stack.getFluid()).toString());
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        // A stack without potion contents clears the potion box, so loading plain water drops an
        // earlier potion.
        potionBox.setValue(contents == null ? "" : contents.potion()
                .map(potion -> BuiltInRegistries.POTION.getKey(potion.value()).toString()).orElse(""));
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // This is drawn after super.render so the count line sits on top of the widgets.
        BlankFillingScreen.renderModifyCount(guiGraphics, this.font, modifyCountMsg);
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
