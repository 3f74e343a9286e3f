// Minecraft stand-in: records the text drawn.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public record Text(String text, int color) {}
    public final List<Text> drawn = new ArrayList<>();
    public void fill(int minX, int minY, int maxX, int maxY, int color) {}
    /**
     * Only records the text and colour; nothing is rendered, unlike Minecraft.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(new Text(text, color));
        return x + font.width(text);
    }
}
