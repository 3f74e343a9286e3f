/*
 * Hooks the mod into JEI on the client. Two screen handlers tell JEI which part of each custom
 * screen counts as GUI, leaving the rest for JEI's ingredient list. A ghost ingredient handler
 * lets fluids and fluid containers be dragged from JEI onto the fluid screen's fluid box. The
 * three casing blocks are listed as catalysts for Create's item application recipes. JEI finds the
 * class through @JeiPlugin and calls the register methods. The handlers keep no state and read the
 * screen or window size each time they are asked, so a resize needs no re-registration.
 */
package com.example.blankfilling;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGhostIngredientHandler;
import mezz.jei.api.gui.handlers.IGuiProperties;
import mezz.jei.api.gui.handlers.IScreenHandler;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JeiPlugin
public class BlankFillingJeiPlugin implements IModPlugin {
    private static final Logger LOGGER = LoggerFactory.getLogger("blankfilling-jei");

    public BlankFillingJeiPlugin() {
        // Logged once per instantiation, confirming that JEI found and constructed the annotated
        // class.
        LOGGER.info("Blank Filling JEI plugin instantiated");
    }

    @Override
    public ResourceLocation getPluginUid() {
        // JEI keys this plugin's data by this id, so it has to stay unique and unchanged between
        // runs.
        return ResourceLocation.fromNamespaceAndPath("blankfilling", "jei_plugin");
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        LOGGER.info("Blank Filling JEI: registerGuiHandlers called");
        // Registered for BlankFillingScreen here; the generic parameter would let the same handler
        // type serve any Screen subclass.
        registration.addGuiScreenHandler(BlankFillingScreen.class, new BlankFillingScreenHandler<>());
        registration.addGuiScreenHandler(BlankFillingFluidScreen.class, new FluidScreenHandler());
        // Drag-and-drop targets are offered only on the fluid screen.
        registration.addGhostIngredientHandler(BlankFillingFluidScreen.class, new FluidBucketGhostHandler());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Builds a RecipeType with Create's item_application id and ItemApplicationRecipe class,
        // so the casings are attached as catalysts to the category with that id.
        RecipeType<ItemApplicationRecipe> itemApplication = RecipeType.create("create", "item_application", ItemApplicationRecipe.class);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.BLANKFILLING_ANDESITE_CASING.get()), itemApplication);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.BLANKFILLING_BRASS_CASING.get()), itemApplication);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.BLANKFILLING_COPPER_CASING.get()), itemApplication);
    }

    private static class BlankFillingScreenHandler<T extends Screen>
            implements IScreenHandler<T> {
        @Override
        public IGuiProperties apply(T screen) {
            return new KineticScreenGuiProperties(screen);
        }
    }

    /** 화면 왼쪽부터 우측 여백을 뺀 영역을 GUI로 보고, 우측 여백은 JEI 재료 목록에 남겨 둔다. */
    private static class KineticScreenGuiProperties implements IGuiProperties {
        /**
         * For a 480-wide screen guiXSize is 280, leaving the right 200 columns to JEI; on screens
         * narrower than 200 the max clamps it to 0.
         */
        private static final int JEI_SIDE_MARGIN = 200;

        private final Screen screen;

        KineticScreenGuiProperties(Screen screen) {
            this.screen = screen;
        }

        @Override public Class<? extends Screen> screenClass() { return screen.getClass(); }

        @Override public int guiLeft() { return 0; }

        @Override public int guiTop() { return 0; }

        @Override public int guiXSize() {
            return Math.max(0, screen.width - JEI_SIDE_MARGIN);
        }

        @Override public int guiYSize() { return screen.height; }

        @Override public int screenWidth() { return screen.width; }

        @Override public int screenHeight() { return screen.height; }
    }

    private static class FluidScreenHandler implements IScreenHandler<BlankFillingFluidScreen> {
        @Override public IGuiProperties apply(BlankFillingFluidScreen screen) {
            // The properties ignore the screen instance and read the game window's scaled size on
            // every query.
            return new FluidScreenGuiProperties();
        }
    }

    /** 현재 창 크기 기준으로 우측 최소 여백만 JEI에 남겨 둔다. */
    private static class FluidScreenGuiProperties implements IGuiProperties {
        /**
         * A scaled width of 427 gives guiXSize 359; at a width of 68 or less, the max keeps it at
         * 1.
         */
        private static final int JEI_MIN_MARGIN = 68;

        @Override public Class<? extends Screen> screenClass() { return BlankFillingFluidScreen.class; }

        @Override public int guiLeft() { return 0; }

        @Override public int guiTop() { return 0; }

        @Override public int guiXSize() {
            return Math.max(1, Minecraft.getInstance().getWindow().getGuiScaledWidth() - JEI_MIN_MARGIN);
        }

        @Override public int guiYSize() { return Math.max(1, Minecraft.getInstance().getWindow().getGuiScaledHeight()); }

        @Override public int screenWidth() { return Minecraft.getInstance().getWindow().getGuiScaledWidth(); }

        @Override public int screenHeight() { return Minecraft.getInstance().getWindow().getGuiScaledHeight(); }
    }

    /** 유체 칸에 유체 용기 아이템이나 원천 유체를 끌어다 놓으면 해당 유체를 불러온다. */
    private static class FluidBucketGhostHandler implements IGhostIngredientHandler<BlankFillingFluidScreen> {
        @Override
        public <I> List<Target<I>> getTargetsTyped(BlankFillingFluidScreen gui, ITypedIngredient<I> ingredient, boolean doStart) {
            Rect2i area = gui.getFluidBoxArea();
            // A fluid box with zero width or height yields no targets, so nothing is highlighted
            // and no drop is accepted.
            if (area.getWidth() == 0 || area.getHeight() == 0) return List.of();
            Optional<ItemStack> maybe = ingredient.getItemStack();
            if (maybe.isPresent()) {
                ItemStack stack = maybe.get();
                // Any item exposing the item fluid-handler capability, such as a bucket, becomes a
                // target. The stack captured here, not the ingredient passed to accept, is what
                // gets loaded.
                if (stack.getCapability(Capabilities.FluidHandler.ITEM) != null) {
                    return List.of(new Target<I>() {
                        @Override public Rect2i getArea() { return area; }
                        @Override public void accept(I ing) { gui.loadFluidFromBucket(stack); }
                    });
                }
            }
            // Reached both for items without that capability and for non-item ingredients; only a
            // non-empty FluidStack goes on to become a target.
            Object ing = ingredient.getIngredient();
            if (ing instanceof FluidStack fs && !fs.isEmpty()) {
                return List.of(new Target<I>() {
                    @Override public Rect2i getArea() { return area; }
                    @Override public void accept(I i) {
                        Fluid type = fs.getFluid();
                        // 흐르는 유체는 무시하고 원천 유체만 불러온다
                        if (type != null && type.isSource(type.defaultFluidState())) {
                            gui.loadFluidFromFluidStack(fs);
                        }
                    }
                });
            }
            // Any other ingredient gets no target.
            return List.of();
        }

        @Override public void onComplete() {}
        /**
         * JEI highlights the fluid box while a matching ingredient is being dragged.
         */
        @Override public boolean shouldHighlightTargets() { return true; }
    }
}
