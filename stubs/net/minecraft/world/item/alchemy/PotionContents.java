// Minecraft stand-in; custom effects untyped.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.*;

public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor, List<?> customEffects) {}
