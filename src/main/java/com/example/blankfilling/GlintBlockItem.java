/*
 * Gives a block item that always draws the enchantment glint; isFoil ignores its stack, so even a
 * null stack returns true.
 */
package com.example.blankfilling;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class GlintBlockItem extends BlockItem {
    public GlintBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }
}
