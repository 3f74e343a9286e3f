/*
 * Client-only dialog for a kinetic block at a given position, where the player types a rotation
 * speed and a stress capacity. init reads the configured limits and the block entity's state. It
 * pre-fills the boxes from a stored custom config, locks editing when modification is not allowed,
 * and prepares a remaining-modifications message for non-creative players. confirm validates both
 * fields against the limits, marks bad ones red until they are edited, and otherwise sends the
 * values with ModPackets.sendConfig and closes the screen.
 */
package com.example.blankfilling;

import com.simibubi.create.infrastructure.config.AllConfigs;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlankFillingScreen extends Screen {
    private static final Component TITLE = Component.translatable("screen.blankfilling.title_kinetic");
    private static final Component CONFIRM = Component.translatable("screen.blankfilling.confirm");
    private static final int COLOR_NORMAL = 0xFFE0E0E0;
    private static final int COLOR_ERROR  = 0xFFFF5555;

    private final BlockPos pos;
    private EditBox rpmBox;
    private EditBox suBox;

    private boolean rpmError;
    private boolean suError;
    /**
     * maxRpm and maxSu are read in init, so confirm checks against the limits in force when the
     * screen was opened or last re-initialised.
     */
    private int maxRpm;
    private double maxSu;
    /**
     * Stays null when no counter should be drawn.
     */
    private String modifyCountMsg;

    public BlankFillingScreen(BlockPos pos) {
        super(TITLE);
        this.pos = pos;
    }

    @Override
    protected void init() {
        // Widgets are laid out around the screen centre: the speed box above, the stress box
        // below, and the button underneath.
        int cx = this.width / 2;
        int cy = this.height / 2;

        maxRpm = AllConfigs.server().kinetics.maxRotationSpeed.get();
        maxSu = ModConfigs.MAX_STRESS_CAPACITY.get();

        rpmBox = new EditBox(this.font, cx - 100, cy - 22, 200, 20, Component.translatable("screen.blankfilling.speed"));
        // Fourteen characters keep any accepted stress text well inside long's range, so parseLong
        // cannot overflow.
        rpmBox.setMaxLength(14);
        rpmBox.setHint(Component.translatable("screen.blankfilling.speed_hint"));
        // Only an optional leading minus and digits pass, so speeds are whole numbers that may be
        // negative. A lone "-" is accepted as text and later parses to 0.
        rpmBox.setFilter(s -> s.matches("-?\\d*"));
        rpmBox.setTextColor(COLOR_NORMAL);
        // Any edit clears the red error colour that confirm set.
        rpmBox.setResponder(s -> {
            if (rpmError) { rpmError = false; rpmBox.setTextColor(COLOR_NORMAL); }
        });
        this.addRenderableWidget(rpmBox);

        suBox = new EditBox(this.font, cx - 100, cy + 4, 200, 20, Component.translatable("screen.blankfilling.stress"));
        suBox.setMaxLength(14);
        suBox.setHint(Component.translatable("screen.blankfilling.stress_hint"));
        // No minus sign is allowed, so stress text is either empty or a run of digits.
        suBox.setFilter(s -> s.matches("\\d*"));
        suBox.setTextColor(COLOR_NORMAL);
        suBox.setResponder(s -> {
            if (suError) { suError = false; suBox.setTextColor(COLOR_NORMAL); }
        });
        this.addRenderableWidget(suBox);

        boolean canModify = true;
        // Creative players can always edit. Otherwise canModify stays true unless a matching block
        // entity reports otherwise, which includes the case where no such block entity is found.
        boolean isCreative = minecraft != null && minecraft.player != null && minecraft.player.isCreative();

        if (minecraft != null && minecraft.level != null) {
            BlockEntity be = minecraft.level.getBlockEntity(pos);
            if (be instanceof BlankFillingKineticBlockEntity kbe) {
                canModify = isCreative || kbe.canModify();
                if (kbe.hasCustomConfig()) {
                    // formatValue turns a stored 25.0 into "25", which the digits-only filter
                    // accepts.
                    rpmBox.setValue(formatValue(kbe.getCustomSpeed()));
                    suBox.setValue(String.valueOf(kbe.getCustomCapacity()));
                }
            }
        }
        if (!canModify) {
            rpmBox.setEditable(false);
            suBox.setEditable(false);
        }

        Button confirm = Button.builder(CONFIRM, b -> confirm())
                .bounds(cx - 50, cy + 34, 100, 20).build();
        // The button is disabled under the same condition that locks the two boxes.
        confirm.active = canModify;
        this.addRenderableWidget(confirm);

        if (!isCreative && minecraft != null && minecraft.level != null) {
            BlockEntity be = minecraft.level.getBlockEntity(pos);
            if (be instanceof BlankFillingKineticBlockEntity kbe) {
                // remaining is the maximum minus the uses so far; if the count already exceeds the
                // maximum, no message is set.
                int remaining = BlankFillingKineticBlockEntity.MAX_MODIFICATIONS - kbe.getModifyCount();
                if (remaining >= 0) {
                    // The escaped prefix is followed by the remaining count in decimal.
                    modifyCountMsg = "\u5269\u4f59\u4fee\u6539\u6b21\u6570: " + remaining;
                }
            }
        }
    }

    private void confirm() {
        boolean hasError = false;
        // Both fields are checked before returning, so a single click marks every bad field red.
        if (rpmBox.getValue().trim().isEmpty()) {
            rpmError = true;
            rpmBox.setTextColor(COLOR_ERROR);
            hasError = true;
        } else {
            float rpm = parseFloat(rpmBox.getValue());
            // The check is on magnitude, so anything from -maxRpm to maxRpm passes; text that does
            // not parse, such as "-", counts as 0 and passes.
            if (Math.abs(rpm) > maxRpm) {
                rpmError = true;
                rpmBox.setTextColor(COLOR_ERROR);
                hasError = true;
            }
        }
        if (suBox.getValue().trim().isEmpty()) {
            suError = true;
            suBox.setTextColor(COLOR_ERROR);
            hasError = true;
        } else {
            long su = parseLong(suBox.getValue());
            // su is widened to double to compare against maxSu.
            if (su < 0 || su > maxSu) {
                suError = true;
                suBox.setTextColor(COLOR_ERROR);
                hasError = true;
            }
        }
        if (hasError) return;

        rpmError = false;
        suError = false;
        rpmBox.setTextColor(COLOR_NORMAL);
        suBox.setTextColor(COLOR_NORMAL);

        // The text is parsed again here and gives the same values that were just checked.
        ModPackets.sendConfig(pos, parseFloat(rpmBox.getValue()), parseLong(suBox.getValue()));
        onClose();
    }

    private static float parseFloat(String s) {
        // Returns 0 instead of throwing when the text is not a number.
        try { return Float.parseFloat(s.trim()); } catch (NumberFormatException e) { return 0f; }
    }

    private static long parseLong(String s) {
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0L; }
    }

    private static String formatValue(float v) {
        // 25.0f casts to 25 and compares equal, giving "25"; 2.5f does not, giving "2.5".
        if (v == (long)v) return String.valueOf((long)v);
        return String.valueOf(v);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Drawn after the widgets so the counter box sits on top of them.
        renderModifyCount(guiGraphics, this.font, modifyCountMsg);
    }

    static void renderModifyCount(GuiGraphics guiGraphics, Font font, String modifyCountMsg) {
        if (modifyCountMsg != null) {
            // The dark backdrop adds 4 pixels on each side of the text; a 60-wide message gives a
            // box from x 4 to 72 and y 4 to 18, with the text at (8, 6).
            int w = font.width(modifyCountMsg) + 8;
            guiGraphics.fill(4, 4, 4 + w, 18, 0xC0101010);
            guiGraphics.drawString(font, modifyCountMsg, 8, 6, 0xE0E0E0, false);
        }
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
