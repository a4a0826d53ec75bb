// Stand-in for Minecraft's Player: a named living entity that sees messages and ticks on both sides.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory(this);

	protected Player(Level level, String name, UUID uuid) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.uuid = uuid;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public String m_6302_() {
		return name;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public net.minecraft.world.item.ItemStack m_21120_(net.minecraft.world.InteractionHand hand) {
		return hand == net.minecraft.world.InteractionHand.MAIN_HAND ? inventory.getSelected() : net.minecraft.world.item.ItemStack.f_41583_;
	}

	/** Uses the item in a hand, as the game's item use: the stack the item's use returns takes the hand. */
	public void useItem(net.minecraft.world.InteractionHand hand) {
		net.minecraft.world.item.ItemStack stack = m_21120_(hand);
		if (stack.m_41619_())
			return;
		net.minecraft.world.item.ItemStack result = stack.m_41720_().m_7203_(m_9236_(), this, hand).m_19095_();
		if (hand == net.minecraft.world.InteractionHand.MAIN_HAND)
			inventory.setSelected(result.m_41619_() ? net.minecraft.world.item.ItemStack.f_41583_ : result);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
	}

	public void m_36320_() {
		setFallFlying(true);
	}

	public void m_36321_() {
		setFallFlying(false);
	}

	@Override
	protected String describeMore() {
		StringBuilder held = new StringBuilder();
		for (int i = 0; i < inventory.items().size(); i++) {
			net.minecraft.world.item.ItemStack stack = inventory.items().get(i);
			if (!stack.m_41619_())
				held.append(held.length() == 0 ? " inventory=[" : ", ").append(stack).append(i == inventory.selected ? " (hand)" : "");
		}
		return super.describeMore() + (held.length() == 0 ? "" : held + "]");
	}

	/** Shows a message on the player's screen: in chat, or above the hot bar. */
	public abstract void m_5661_(Component message, boolean actionBar);
}
