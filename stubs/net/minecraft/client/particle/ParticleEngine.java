// Stand-in for Minecraft's ParticleEngine: makes particles through the registered providers, with the sprites their particles/<name>.json lists, and ticks them until they die.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	/** The providers registered by type, for every game in the JVM (they are registered once, at loading). */
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	public static <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration.create(sprites(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
	}

	/** The frames that assets/<ns>/particles/<name>.json lists; each must have its texture under textures/particle. */
	private static SpriteSet sprites(ResourceLocation id) {
		List<TextureAtlasSprite> frames = new ArrayList<>();
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json")) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition for " + id);
			for (Object t : (List<?>) GsonHelper.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("textures")) {
				ResourceLocation name = new ResourceLocation(String.valueOf(t));
				if (ParticleEngine.class.getClassLoader().getResource("assets/" + name.getNamespace() + "/textures/particle/" + name.getPath() + ".png") == null)
					throw new IllegalStateException("Missing particle texture " + name);
				frames.add(new TextureAtlasSprite(name));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return (age, lifetime) -> frames.get(age * (frames.size() - 1) / Math.max(1, lifetime));
	}

	/** Makes a particle on the client as the server's particle packet asks; types without a provider make none. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void createParticle(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.getType());
		if (provider == null)
			return;
		Particle particle = provider.m_6966_(options, level, x, y, z, dx, dy, dz);
		if (particle != null) {
			particles.add(particle);
			Main.print("[particle] client made " + ForgeRegistries.PARTICLE_TYPES.getKey(options.getType()) + " " + particle);
		}
	}

	public void tick() {
		for (Particle p : List.copyOf(particles)) {
			p.m_5989_();
			if (!p.isAlive()) {
				particles.remove(p);
				Main.print("[particle] client particle died " + p);
			}
		}
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
