// Stand-in for Minecraft's Inventory: a player's 36 slots, the selected one being the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	private final List<ItemStack> items = new ArrayList<>();
	public int selected;

	public Inventory(Player player) {
		this.f_35978_ = player;
		for (int i = 0; i < 36; i++)
			items.add(ItemStack.f_41583_);
	}

	public List<ItemStack> items() {
		return items;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public void setSelected(ItemStack stack) {
		items.set(selected, stack);
	}

	/** Puts a stack on a stack of the same item that has room, else in the first empty slot, as the game's add; false when full. */
	public boolean add(ItemStack stack) {
		for (ItemStack s : items)
			if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && s.m_41613_() + stack.m_41613_() <= s.m_41720_().getMaxStackSize()) {
				s.m_41774_(-stack.m_41613_());
				return true;
			}
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).m_41619_()) {
				items.set(i, stack);
				return true;
			}
		return false;
	}
}
