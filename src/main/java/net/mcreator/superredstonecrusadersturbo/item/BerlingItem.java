/*
 * Plain item that adds no behaviour, only properties with m_41487_ set to 64.
 */
package net.mcreator.superredstonecrusadersturbo.item;

import net.minecraft.world.item.Item;

public class BerlingItem extends Item {
	public BerlingItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
