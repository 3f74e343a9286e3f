// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

public abstract class AbstractWidget {
    public boolean active = true;
    /**
     * Draws nothing here, unlike Minecraft's widgets.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
}
