// Stand-in for Minecraft's TagKey: a tag of a registry, whose members are read from data/<ns>/tags/<registry>s/<path>.json on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** The ids the tag's file lists (tags it names with # are followed); none when there is no file. */
	public List<ResourceLocation> members() {
		String path = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "s/" + location.getPath() + ".json";
		List<ResourceLocation> out = new ArrayList<>();
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return out;
			Map<String, Object> json = GsonHelper.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			for (Object v : (List<?>) json.getOrDefault("values", List.of())) {
				String id = String.valueOf(v);
				if (id.startsWith("#"))
					out.addAll(new TagKey<T>(registry, new ResourceLocation(id.substring(1))).members());
				else
					out.add(new ResourceLocation(id));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out;
	}
}
