// Stand-in for Minecraft's EntityType: a registered kind of entity with its factory, size, name and tags.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", null, "Player", 0.6f, 1.8f);
	public static final EntityType<PathfinderMob> PIG = vanilla("pig", VanillaMob::new, "Pig", 0.9f, 0.9f);
	public static final EntityType<PathfinderMob> COW = vanilla("cow", VanillaMob::new, "Cow", 0.9f, 1.4f);
	public static final EntityType<PathfinderMob> ZOMBIE = vanilla("zombie", VanillaMob::new, "Zombie", 0.6f, 1.95f);
	public static final EntityType<Allay> f_217014_ = vanilla("allay", Allay::new, "Allay", 0.35f, 0.6f);
	private final EntityFactory<T> factory;
	private final String name;
	private final float width, height;
	private final boolean fireImmune;

	EntityType(EntityFactory<T> factory, String name, float width, float height, boolean fireImmune) {
		this.factory = factory;
		this.name = name;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, String name, float width, float height) {
		EntityType<T> type = new EntityType<>(factory, name, width, height, false);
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

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tag.members().contains(getKey(this));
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

	public boolean fireImmune() {
		return fireImmune;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** The client's factory; the stand-in's client shows the server's entities, so it is kept for the type only. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, null, width, height, fireImmune);
		}
	}

	/** The vanilla animals and monsters a player summons to fight: living entities with no behaviour of their own here. */
	static class VanillaMob extends PathfinderMob {
		VanillaMob(EntityType<PathfinderMob> type, Level level) {
			super(type, level);
		}
	}
}
