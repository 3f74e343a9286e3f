// JEI stand-in.
package mezz.jei.api.gui.handlers;

import java.util.*;
import mezz.jei.api.ingredients.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.*;

public interface IGhostIngredientHandler<T extends Screen> {
    <I> List<Target<I>> getTargetsTyped(T gui, ITypedIngredient<I> ingredient, boolean doStart);
    void onComplete();
    default boolean shouldHighlightTargets() { return true; }
    interface Target<I> {
        Rect2i getArea();
        void accept(I ingredient);
    }
}
