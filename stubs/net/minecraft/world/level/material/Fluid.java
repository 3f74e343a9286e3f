// Minecraft stand-in: a fluid is its own default state.
package net.minecraft.world.level.material;

public class Fluid {
    private final boolean source;
    public Fluid(boolean source) { this.source = source; }
    public Object defaultFluidState() { return this; }
    public boolean isSource(Object state) { return source; }
}
