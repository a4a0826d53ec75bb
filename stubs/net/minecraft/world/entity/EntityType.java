// Stand-in for Minecraft's EntityType: a registered kind of entity with its factory, size and name.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", null, "Player");
	public static final EntityType<PathfinderMob> PIG = vanilla("pig", VanillaMob::new, "Pig");
	public static final EntityType<PathfinderMob> COW = vanilla("cow", VanillaMob::new, "Cow");
	public static final EntityType<PathfinderMob> ZOMBIE = vanilla("zombie", VanillaMob::new, "Zombie");
	private final EntityFactory<T> factory;
	private final String name;
	private final float width, height;

	EntityType(EntityFactory<T> factory, String name, float width, float height) {
		this.factory = factory;
		this.name = name;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, String name) {
		EntityType<T> type = new EntityType<>(factory, name, 0.9f, 0.9f);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}

	public static ResourceLocation getKey(EntityType<?> type) {
		return ForgeRegistries.ENTITY_TYPES.getKey(type);
	}

	/** A new entity of this type in a level, not yet added to it; null for a type that cannot be summoned. */
	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	public Component getDescription() {
		if (name != null)
			return Component.m_237113_(name);
		ResourceLocation id = getKey(this);
		return Component.m_237115_("entity." + id.getNamespace() + "." + id.getPath().replace('/', '.'));
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	/** The vanilla animals and monsters a player summons to fight: living entities with no behaviour of their own here. */
	static class VanillaMob extends PathfinderMob {
		VanillaMob(EntityType<PathfinderMob> type, Level level) {
			super(type, level);
		}
	}
}
