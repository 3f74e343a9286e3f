// Minecraft stand-in.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid(false), WATER = new Fluid(true), FLOWING_WATER = new Fluid(false), LAVA = new Fluid(true);
}
