// Create stand-in.
package com.simibubi.create.infrastructure.config;

import java.util.function.*;

public class AllConfigs {
    private static final CServer SERVER = new CServer();
    public static CServer server() { return SERVER; }
    public static class CServer {
        public final CKinetics kinetics = new CKinetics();
    }
    public static class CKinetics {
        /**
         * Fixed here; Create reads it from config.
         */
        public final Supplier<Integer> maxRotationSpeed = () -> 256;
    }
}
