// JEI stand-in.
package mezz.jei.api.gui.handlers;

import net.minecraft.client.gui.screens.*;

public interface IScreenHandler<T extends Screen> {
    IGuiProperties apply(T guiScreen);
}
