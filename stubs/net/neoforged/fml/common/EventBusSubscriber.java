// FML stand-in.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
    /**
     * Both are required here, where NeoForge gives modid and bus defaults.
     */
    String modid();
    Bus bus();
    enum Bus { GAME, MOD }
}
