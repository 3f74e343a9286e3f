// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.function.*;

public class ModConfigSpec {
    public static class Builder {
        /**
         * Path and range are ignored and the default is always returned, unlike NeoForge, which
         * reads and range-checks the config.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class DoubleValue implements Supplier<Double> {
        private final double value;
        DoubleValue(double value) { this.value = value; }
        @Override public Double get() { return value; }
    }
}
