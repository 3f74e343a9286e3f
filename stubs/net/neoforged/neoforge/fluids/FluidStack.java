// NeoForge stand-in.
package net.neoforged.neoforge.fluids;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.level.material.*;

public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
    private final Fluid fluid;
    private final int amount;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public FluidStack(Holder<Fluid> fluid, int amount) { this(fluid.value(), amount); }
    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }
    public Fluid getFluid() { return fluid; }
    public int getAmount() { return amount; }
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
}
