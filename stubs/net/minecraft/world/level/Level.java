// Stand-in for Minecraft's Level: a world side (server or client) holding its entities, on a flat ground (solid below y = 0).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.main.Main;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
	private final boolean clientSide;
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public abstract Scoreboard m_6188_();

	/** The block id at a position: stone below y = 0, air above, unless /setblock placed another. */
	public abstract String blockAt(net.minecraft.core.BlockPos pos);

	/** Whether the block at a position stops entities (neither air nor a liquid). */
	public boolean isSolid(net.minecraft.core.BlockPos pos) {
		String id = blockAt(pos);
		return !id.equals("minecraft:air") && !id.equals("minecraft:water") && !id.equals("minecraft:lava");
	}

	public net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos pos) {
		return new net.minecraft.world.level.block.state.BlockState(blockAt(pos));
	}

	public boolean m_46859_(net.minecraft.core.BlockPos pos) {
		return blockAt(pos).equals("minecraft:air");
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	private static java.util.Set<String> listedSounds;

	/** Plays a sound at a place: printed with its id, and said to be missing when no sounds.json on the classpath lists its event. */
	public void playSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
		if (m_5776_())
			return;
		String id = sound == null ? "null" : sound.getLocation().toString();
		Main.print(String.format("[sound] %s at %.2f %.2f %.2f volume %.2f pitch %.2f%s", id, x, y, z, volume, pitch, isListed(id) ? "" : " (no sounds.json entry)"));
	}

	public void m_5594_(net.minecraft.world.entity.player.Player except, net.minecraft.core.BlockPos pos, SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
		playSound(sound, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, volume, pitch);
	}

	private static synchronized boolean isListed(String id) {
		if (listedSounds == null) {
			listedSounds = new java.util.HashSet<>();
			try {
				for (java.net.URL url : java.util.Collections.list(Level.class.getClassLoader().getResources("assets"))) {
					for (java.io.File ns : new java.io.File(url.toURI()).listFiles()) {
						java.io.File file = new java.io.File(ns, "sounds.json");
						if (file.isFile())
							net.minecraft.util.GsonHelper.parseObject(java.nio.file.Files.readString(file.toPath())).keySet().forEach(k -> listedSounds.add(ns.getName() + ":" + k));
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read sounds.json", e);
			}
		}
		return listedSounds.contains(id);
	}

	/** Ticks every entity once and drops those removed. */
	public void tickEntities() {
		for (Entity e : List.copyOf(entities))
			if (!e.isRemoved())
				e.tick();
		entities.removeIf(Entity::isRemoved);
	}

	/** The box an entity takes up at its position. */
	public static AABB boxOf(Entity e) {
		double w = e.m_6095_().width() / 2;
		return new AABB(e.m_20185_() - w, e.m_20186_(), e.m_20189_() - w, e.m_20185_() + w, e.m_20186_() + e.m_6095_().height(), e.m_20189_() + w);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.isRemoved() && type.isInstance(e) && boxOf(e).intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public List<Entity> m_45933_(Entity except, AABB box) {
		return m_6443_(Entity.class, box, e -> e != except);
	}
}
