// Stand-in for GeckoLib's AnimationProcessor: the bones of a model, found by name.
package software.bernie.geckolib.core.animation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private Map<String, CoreGeoBone> bones = new LinkedHashMap<>();

	/** The bone of that name, or null when the model has none. */
	public CoreGeoBone getBone(String name) {
		return bones.get(name);
	}

	/** Makes the model's bones these names, keeping the bone already there for a name. */
	public void setBones(Collection<String> names) {
		Map<String, CoreGeoBone> rebuilt = new LinkedHashMap<>();
		for (String name : names) {
			CoreGeoBone bone = bones.get(name);
			rebuilt.put(name, bone != null ? bone : new GeoBone(name));
		}
		bones = rebuilt;
	}
}
