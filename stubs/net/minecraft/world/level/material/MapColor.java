// Minecraft stand-in.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor PODZOL = new MapColor(), TERRACOTTA_BROWN = new MapColor(), TERRACOTTA_LIGHT_GRAY = new MapColor();
}
