// Minecraft stand-in: one player serves both sides.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    private final Window window = new Window(854, 480);
    public Player player;
    public Level level;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    /**
     * Unlike Minecraft, the previous screen's removed() is never called before it is replaced.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }
}
