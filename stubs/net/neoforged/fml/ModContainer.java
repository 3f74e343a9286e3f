// FML stand-in: no config files; values keep their defaults.
package net.neoforged.fml;

import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
    public void registerConfig(ModConfig.Type type, ModConfigSpec configSpec) {}
}
