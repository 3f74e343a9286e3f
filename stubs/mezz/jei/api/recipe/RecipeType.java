// JEI stand-in.
package mezz.jei.api.recipe;

import net.minecraft.resources.*;

public final class RecipeType<T> {
    private final ResourceLocation uid;
    private RecipeType(ResourceLocation uid) { this.uid = uid; }
    /**
     * The recipe class is ignored here; JEI's RecipeType keeps it and returns it from
     * getRecipeClass.
     */
    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(namespace, path));
    }
    public ResourceLocation getUid() { return uid; }
}
