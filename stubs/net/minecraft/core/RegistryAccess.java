// Stand-in for Minecraft's RegistryAccess: the world's data-driven registries; damage types are the vanilla ones plus those the classpath's data/<ns>/damage_type/<name>.json define.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
		// Only damage types are served here, while the game's lookup serves the other registries
		// too.
		if (!registry.equals(Registries.f_268580_))
			throw new IllegalStateException("Missing registry: " + registry);
		return key -> (Holder.Reference<E>) new Holder.Reference<>((ResourceKey<DamageType>) (ResourceKey<?>) key, damageType(key.location()));
	}

	private static DamageType damageType(ResourceLocation id) {
		// Any minecraft key gets an invented entry, with underscores dropped for the message id
		// and exhaustion 0.1, so in_fire gives infire where the game has inFire.
		if (id.getNamespace().equals("minecraft"))
			return new DamageType(id.getPath().replace("_", ""), 0.1f);
		try (InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/damage_type/" + id.getPath() + ".json")) {
			if (in == null)
				throw new IllegalStateException("Missing key in ResourceKey[minecraft:root / minecraft:damage_type]: ResourceKey[minecraft:damage_type / " + id + "]");
			Map<String, Object> json = GsonHelper.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			return new DamageType(String.valueOf(json.get("message_id")), ((Number) json.getOrDefault("exhaustion", 0.0)).floatValue());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
