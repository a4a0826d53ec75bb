// Stand-in for GeckoLib's AnimatableInstanceCache: one AnimatableManager per instance id of an animatable, made on first use.
package software.bernie.geckolib.core.animatable.instance;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

/**
 * Unlike GeckoLib's abstract class, this stub always keeps a separate manager for each id.
 */
public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	@SuppressWarnings("unchecked")
	public synchronized <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
		AnimatableManager<?> manager = managers.get(uniqueId);
		if (manager == null) {
			manager = new AnimatableManager<>(animatable);
			managers.put(uniqueId, manager);
		}
		return (AnimatableManager<T>) manager;
	}
}
