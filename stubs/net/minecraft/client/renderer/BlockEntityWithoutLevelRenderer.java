// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: draws an item stack in a custom way; here it describes, in one line, what it would draw.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
	public String draw(ItemStack stack) {
		return "";
	}
}
