// Minecraft stand-in; a button's bounds are not kept.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
    private final OnPress onPress;
    private Button(OnPress onPress) { this.onPress = onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(onPress)); }
    public void onPress() { onPress.onPress(this); }
    public interface OnPress { void onPress(Button button); }
    public record Builder(Button build) {
        /**
         * Position and size are ignored, whereas Minecraft sets the button's bounds.
         */
        public Builder bounds(int x, int y, int width, int height) { return this; }
    }
}
