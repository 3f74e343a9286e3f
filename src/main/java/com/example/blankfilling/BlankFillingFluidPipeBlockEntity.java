/*
 * Makes a pipe segment act as a configurable single-fluid source. applyFluidConfig stores a fluid
 * id, an amount, an infinite flag and an optional potion id, increments a modification counter,
 * and marks the entity for saving and syncing. The IFluidHandler methods expose at most one tank
 * built from that config and refuse all filling. Both drain overloads go through drainInternal,
 * which either hands out fluid freely or deducts it from the stored amount. stack and fluidOf turn
 * the stored ids into FluidStacks, and write and read persist the same fields under fixed NBT
 * keys.
 */
package com.example.blankfilling;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

/**
 * A fluid pipe segment that can be configured to supply a single fluid.
 *
 * <ul>
 * <li>Capped at {@value #MAX_MODIFICATIONS} modifications.</li>
 * <li>Carries exactly one fluid (or is empty if unconfigured).</li>
 * <li>If infinite: every drain is filled from nothing.</li>
 * <li>If finite: drains once empty are no-ops.</li>
 * </ul>
 */
public class BlankFillingFluidPipeBlockEntity extends FluidPipeBlockEntity implements IFluidHandler {

    /** Amount reported for infinite configs; huge so it never becomes a real constraint. */
    private static final int INFINITE_DISPLAY_AMOUNT = 1_073_741_824;

    /**
     * Only canModify compares against this limit; applyFluidConfig does not, so modifyCount can
     * grow past it.
     */
    public static final int MAX_MODIFICATIONS = 5;

    // ---------------------------------------------------------- persisted fields
    private ResourceLocation fluidId;
    /**
     * Remaining millibuckets for a finite config, decremented by drainInternal; it is not used for
     * reporting while infinite is set.
     */
    private int amountMB;
    private boolean infinite;
    private ResourceLocation potionId; // nullable
    private int modifyCount;

    public BlankFillingFluidPipeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    // ================================================================ state API
    public boolean applyFluidConfig(ResourceLocation fluidId, int amountMb, boolean infinite,
            ResourceLocation potionId) {
        // The cap is checked by the caller (ModPackets), which lets creative players past it.
        this.fluidId = fluidId;
        this.amountMB = amountMb;
        this.infinite = infinite;
        this.potionId = potionId;
        // Every call counts as one modification, even when the new values equal the old ones.
        modifyCount++;
        setChanged();
        // Sync is skipped on the client and before a level is attached; setChanged above still
        // runs.
        if (level != null && !level.isClientSide)
            notifyUpdate();
        return true;
    }

    public int getModifyCount() {
        return modifyCount;
    }

    public boolean canModify() {
        return modifyCount < MAX_MODIFICATIONS;
    }

    public boolean hasFluidConfig() {
        return fluidId != null;
    }

    public ResourceLocation getFluidId() {
        return fluidId;
    }

    public int getAmountMB() {
        return amountMB;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public ResourceLocation getPotionId() {
        return potionId;
    }

    // ============================================================ IFluidHandler
    @Override
    public int getTanks() {
        // Until a fluid id is set, callers see no tank at all rather than an empty one.
        return fluidId == null ? 0 : 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        if (fluidId == null)
            return FluidStack.EMPTY;
        return stack(infinite ? INFINITE_DISPLAY_AMOUNT : amountMB);
    }

    @Override
    public int getTankCapacity(int tank) {
        // Unconfigured entities hold amountMB 0 and infinite false, so this returns 0 for them.
        return infinite ? INFINITE_DISPLAY_AMOUNT : amountMB;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        // Always false, matching fill, so no fluid can be inserted from outside.
        return false;
    }

    /** Accepts no external filling; contents are set only through the config. */
    @Override
    public int fill(FluidStack resource, FluidAction action) {
        return 0;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        if (fluidId == null || resource.isEmpty())
            return FluidStack.EMPTY;
        // Fluids are compared by identity only, so the resource's potion component is ignored. An
        // id that fails to resolve yields Fluids.EMPTY, which a non-empty resource never matches.
        if (resource.getFluid() != fluidOf())
            return FluidStack.EMPTY;
        return drainInternal(resource.getAmount(), action);
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        // Non-positive requests are rejected here, while the FluidStack overload relies on
        // resource.isEmpty() instead.
        if (fluidId == null || maxDrain <= 0)
            return FluidStack.EMPTY;
        return drainInternal(maxDrain, action);
    }

    private FluidStack drainInternal(int maxDrain, FluidAction action) {
        if (infinite) {
            // The same stack is returned for both simulate and execute, and no state changes.
            return stack(maxDrain); // constant supply, never depletes
        }
        // Example: with amountMB 250 and maxDrain 1000, drained is 250 and amountMB drops to 0.
        // The next call computes drained 0 and returns EMPTY.
        int drained = Math.min(maxDrain, amountMB);
        if (drained <= 0)
            return FluidStack.EMPTY;
        // A simulated drain returns the same stack without touching amountMB.
        if (action.execute()) {
            amountMB -= drained;
            setChanged();
            notifyUpdate();
        }
        return stack(drained);
    }

    // ============================================================== internals
    private FluidStack stack(int amount) {
        // If the id does not resolve, fluidOf gives Fluids.EMPTY and the stack is of the empty
        // fluid.
        FluidStack s = new FluidStack(BuiltInRegistries.FLUID.wrapAsHolder(fluidOf()), amount);
        if (potionId != null) {
            Potion potion = BuiltInRegistries.POTION.get(potionId);
            if (potion != null) {
                // Only the base potion is set, with no custom color and no extra effects.
                s.set(DataComponents.POTION_CONTENTS,
                        new PotionContents(Optional.of(BuiltInRegistries.POTION.wrapAsHolder(potion)),
                                Optional.empty(), List.of()));
            }
        }
        return s;
    }

    private Fluid fluidOf() {
        if (fluidId == null)
            return Fluids.EMPTY;
        Fluid f = BuiltInRegistries.FLUID.get(fluidId);
        return f == null ? Fluids.EMPTY : f;
    }

    // =============================================================== NBT sync
    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        // Config keys are written only when a fluid id exists; read treats a missing FluidId as
        // unconfigured and resets every config field.
        if (fluidId != null) {
            tag.putString("FluidId", fluidId.toString());
            tag.putInt("FluidAmount", amountMB);
            tag.putBoolean("FluidInfinite", infinite);
            if (potionId != null)
                tag.putString("FluidPotion", potionId.toString());
        }
        // Written unconditionally so the count persists even after the config is cleared or was
        // never set.
        tag.putInt("ModifyCount", modifyCount);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        if (tag.contains("FluidId")) {
            // A malformed string makes tryParse return null, leaving the entity unconfigured even
            // though the amount and flags are still read.
            fluidId = ResourceLocation.tryParse(tag.getString("FluidId"));
            amountMB = tag.getInt("FluidAmount");
            infinite = tag.getBoolean("FluidInfinite");
            potionId = tag.contains("FluidPotion")
                    ? ResourceLocation.tryParse(tag.getString("FluidPotion"))
                    : null;
        } else {
            fluidId = null;
            amountMB = 0;
            infinite = false;
            potionId = null;
        }
        // An absent key reads as 0 through getInt's default.
        modifyCount = tag.getInt("ModifyCount");
    }
}
