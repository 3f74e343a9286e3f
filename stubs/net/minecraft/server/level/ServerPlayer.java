// Minecraft stand-in: the world's one player.
package net.minecraft.server.level;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public Component lastStatusMessage;
    private GameType gameMode = GameType.SURVIVAL;
    public ServerPlayer(Level level) { super(level); }
    /**
     * Always true here; Minecraft's returns false when the mode is already set.
     */
    public boolean setGameMode(GameType gameMode) { this.gameMode = gameMode; return true; }
    @Override public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    @Override public void displayClientMessage(Component message, boolean actionBar) { lastStatusMessage = message; }
}
