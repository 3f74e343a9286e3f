// The example host, not the mod: plays NeoForge, Minecraft and JEI around it; tests start the mod here.
package host;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.example.blankfilling.*;
import java.util.*;
import mezz.jei.api.gui.handlers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public final class ExampleHost implements IGuiHandlerRegistration, IRecipeCatalystRegistration {
    public static final ExampleHost HOST = new ExampleHost();
    public final Item waterBucket = new Item(new Item.Properties());
    public final Level serverLevel = new Level(false), clientLevel = new Level(true);
    public final ServerPlayer player = new ServerPlayer(serverLevel);
    public final Map<Class<?>, IScreenHandler<Screen>> screenHandlers = new HashMap<>();
    public final Map<Class<?>, IGhostIngredientHandler<Screen>> ghostHandlers = new HashMap<>();
    public final Map<Object, Object> catalysts = new HashMap<>();

    private ExampleHost() {
        IEventBus modBus = BusBuilder.builder().build();
        new BlankFillingMod(modBus, new ModContainer());
        modBus.register(ModPackets.class);
        // NeoForge's own part: a water bucket holds 1000 mB of water.
        modBus.addListener(RegisterCapabilitiesEvent.class, event -> event.registerItem(
                Capabilities.FluidHandler.ITEM, (stack, side) -> tank -> new FluidStack(Fluids.WATER, 1000), waterBucket));
        for (var registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE)) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterCapabilitiesEvent());
        var jeiPlugin = new BlankFillingJeiPlugin();
        jeiPlugin.registerGuiHandlers(this);
        jeiPlugin.registerRecipeCatalysts(this);
        Minecraft.getInstance().level = clientLevel;
        // One ServerPlayer also serves as the client player, where the game uses a separate
        // LocalPlayer, so game mode and position changes reach both sides at once.
        Minecraft.getInstance().player = player;
    }

    /** Places a block on the server, and on the client as chunk sync does. */
    public void place(BlockPos pos, Block block) {
        for (Level level : List.of(serverLevel, clientLevel)) level.setBlock(pos, block.defaultBlockState(), 3);
    }

    /** An empty-hand right-click, on both sides as in the game. */
    public void use(BlockPos pos, Block block) {
        for (Level level : List.of(clientLevel, serverLevel)) block.defaultBlockState().useWithoutItem(level, player, new BlockHitResult(pos));
    }

    public <T extends Screen> void addGuiScreenHandler(Class<T> screen, IScreenHandler<T> handler) { screenHandlers.put(screen, (IScreenHandler<Screen>) handler); }
    public <T extends Screen> void addGhostIngredientHandler(Class<T> screen, IGhostIngredientHandler<T> handler) { ghostHandlers.put(screen, (IGhostIngredientHandler<Screen>) handler); }
    /**
     * Keeps only the last type given per item, whereas JEI records every catalyst type an item
     * has.
     */
    public void addRecipeCatalyst(ItemStack stack, RecipeType<?>... types) { for (var type : types) catalysts.put(ITEM.getKey(stack.getItem()), type.getUid()); }

    public static void main(String[] args) {
        BlockPos pos = new BlockPos(0, 64, 0);
        HOST.place(pos, ModBlocks.BLANKFILLING_COPPER_ENCASED_FLUID_PIPE.get());
        System.out.println("blocks: " + BLOCK.keySet() + "\nitems: " + ITEM.keySet() + "\nblock entity types: " + BLOCK_ENTITY_TYPE.keySet()
                + "\npayloads: " + PayloadRegistrar.TO_SERVER.keySet() + "\npipe fluid handler: " + HOST.serverLevel.getCapability(Capabilities.FluidHandler.BLOCK, pos, null)
                + "\nJEI screen handlers: " + HOST.screenHandlers.keySet() + "\nJEI ghost handlers: " + HOST.ghostHandlers.keySet() + "\nJEI catalysts: " + HOST.catalysts);
    }
}
