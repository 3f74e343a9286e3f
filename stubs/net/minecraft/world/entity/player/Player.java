// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public abstract class Player {
    private final Level level;
    private double x, y, z;
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
    public abstract boolean isCreative();
    public abstract void displayClientMessage(Component message, boolean actionBar);
}
