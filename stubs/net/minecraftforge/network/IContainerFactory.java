// Stand-in for Forge's IContainerFactory: makes a menu from its window id, the player's inventory and the extra data the server sent.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

@FunctionalInterface
public interface IContainerFactory<T> {
	T create(int id, Inventory inventory, FriendlyByteBuf extra);
}
