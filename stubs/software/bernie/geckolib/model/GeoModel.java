// Stand-in for GeckoLib's GeoModel: names a model's geometry, texture and animation resources and reads the bones and animation lengths from them.
package software.bernie.geckolib.model;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<ResourceLocation, Optional<Object>> PARSED = new ConcurrentHashMap<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	/** Whether the classpath has assets/<namespace>/<path> for the resource. */
	public static boolean exists(ResourceLocation resource) {
		return resource != null && GeoModel.class.getClassLoader().getResource(assetPath(resource)) != null;
	}

	/** The bone names of a geo file (minecraft:geometry, first entry, bones); none when it is missing or malformed. */
	public static List<String> readBoneNames(ResourceLocation modelResource) {
		List<String> names = new ArrayList<>();
		if (json(modelResource) instanceof Map<?, ?> file && file.get("minecraft:geometry") instanceof List<?> geometries && !geometries.isEmpty()
				&& geometries.get(0) instanceof Map<?, ?> geometry && geometry.get("bones") instanceof List<?> bones)
			for (Object bone : bones)
				if (bone instanceof Map<?, ?> b && b.get("name") instanceof String name)
					names.add(name);
		return names;
	}

	/**
	 * The length in ticks (animation_length in seconds times 20, or the last keyframe where it is absent) of each animation
	 * of an animation file, by name; none when it is missing or malformed.
	 */
	public static Map<String, Double> readAnimationLengths(ResourceLocation animationResource) {
		Map<String, Double> lengths = new LinkedHashMap<>();
		if (json(animationResource) instanceof Map<?, ?> file && file.get("animations") instanceof Map<?, ?> animations)
			animations.forEach((name, animation) -> {
				if (animation instanceof Map<?, ?> a)
					lengths.put(String.valueOf(name), (a.get("animation_length") instanceof Number seconds ? seconds.doubleValue() : lastKeyframe(a)) * 20);
			});
		return lengths;
	}

	private static double lastKeyframe(Map<?, ?> animation) {
		double last = 0;
		if (animation.get("bones") instanceof Map<?, ?> bones)
			for (Object bone : bones.values())
				if (bone instanceof Map<?, ?> channels)
					for (Object channel : channels.values())
						if (channel instanceof Map<?, ?> keyframes)
							for (Object time : keyframes.keySet())
								try {
									last = Math.max(last, Double.parseDouble(String.valueOf(time)));
								} catch (NumberFormatException e) {
									// not a keyframe time
								}
		return last;
	}

	private static String assetPath(ResourceLocation resource) {
		return "assets/" + resource.getNamespace() + "/" + resource.getPath();
	}

	private static Object json(ResourceLocation resource) {
		if (resource == null)
			return null;
		return PARSED.computeIfAbsent(resource, r -> {
			try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(assetPath(r))) {
				if (in == null)
					return Optional.empty();
				return Optional.ofNullable(GsonHelper.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
			} catch (Exception e) {
				return Optional.empty();
			}
		}).orElse(null);
	}
}
