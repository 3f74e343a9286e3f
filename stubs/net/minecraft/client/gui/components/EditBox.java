// Minecraft stand-in: no length limit or hint; uneditable text is grey.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
    private final Font font;
    private final int x, y, width, height;
    private String value = "";
    private int textColor = 0xE0E0E0;
    private Predicate<String> filter = text -> true;
    private Consumer<String> responder;
    private boolean editable = true;
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    /**
     * The limit is ignored, so values are never cut to length, as Minecraft's EditBox does with
     * its default of 32.
     */
    public void setMaxLength(int maxLength) {}
    public void setHint(Component hint) {}
    public void setFilter(Predicate<String> filter) { this.filter = filter; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public void setEditable(boolean editable) { this.editable = editable; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getValue() { return value; }
    public void setValue(String text) { if (!filter.test(text)) return; value = text; if (responder != null) responder.accept(value); }
    @Override public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.drawString(font, value, x + 4, y + 6, editable ? textColor : 0x707070, true);
    }
}
