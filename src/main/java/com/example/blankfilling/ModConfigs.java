package com.example.blankfilling;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ModConfigs {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /** The largest stress capacity (SU) that a kinetic source may be set to. */
    public static final ModConfigSpec.DoubleValue MAX_STRESS_CAPACITY =
            BUILDER.defineInRange("maxStressCapacity", 1_000_000.0, 0.0, Long.MAX_VALUE);

    /**
     * Built after every define call; a value defined later would not be in SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private ModConfigs() {}
}
