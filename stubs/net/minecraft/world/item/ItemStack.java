// Stand-in for Minecraft's ItemStack: a count of an item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = item == null ? 0 : count;
	}

	public Item m_41720_() {
		return item;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	/** The stack as `look` prints it: the item id and count, and what its custom renderer draws. */
	@Override
	public String toString() {
		if (m_41619_())
			return "empty";
		String drawn = item.getClientExtensions() != null && item.getClientExtensions().getCustomRenderer() != null
				? " render: " + item.getClientExtensions().getCustomRenderer().draw(this) : "";
		return net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item) + " x" + count + drawn;
	}
}
