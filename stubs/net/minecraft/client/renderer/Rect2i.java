// Minecraft stand-in.
package net.minecraft.client.renderer;

public record Rect2i(int x, int y, int width, int height) {
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
