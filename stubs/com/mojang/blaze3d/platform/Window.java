// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public final class Window {
    private final int width, height;
    /**
     * Starts at 2; the game computes the scale.
     */
    private double guiScale = 2;
    public Window(int width, int height) { this.width = width; this.height = height; }
    public void setGuiScale(double guiScale) { this.guiScale = guiScale; }
    public int getGuiScaledWidth() { return (int) Math.ceil(width / guiScale); }
    public int getGuiScaledHeight() { return (int) Math.ceil(height / guiScale); }
}
