// Stand-in for GeckoLib's GeoEntityRenderer: "draws" a GeckoLib entity by finding its model's resources, running its animation controllers and its model's custom animations, and reporting what would be shown.
package software.bernie.geckolib.renderer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.WeakHashMap;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	private final GeoModel<T> model;
	private final Set<T> drawnBefore = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return model.getTextureResource(entity);
	}

	/**
	 * Runs the entity's animation controllers one tick on from its last draw (no time on its first) and the model's custom
	 * animations, and returns
	 * "model=<res>[ MISSING] texture=<res>[ MISSING] animations=<res>[ MISSING] playing=<controller>:<animation or none>,...".
	 */
	@Override
	public String draw(T entity) {
		ResourceLocation modelResource = model.getModelResource(entity);
		String texture;
		try {
			texture = describe(model.getTextureResource(entity));
		} catch (IllegalArgumentException e) {
			texture = "INVALID (" + e.getMessage() + ")";
		}
		ResourceLocation animationResource = model.getAnimationResource(entity);
		model.getAnimationProcessor().setBones(GeoModel.readBoneNames(modelResource));
		Map<String, Double> lengths = GeoModel.readAnimationLengths(animationResource);
		// Each draw here moves animations exactly one tick (none on the first draw), however much
		// time passed; GeckoLib's renderer goes by the game's clock.
		double ticks = drawnBefore.add(entity) ? 0 : 1;
		long instanceId = entity.m_19879_();
		AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(instanceId);
		float netHeadYaw = entity instanceof LivingEntity living ? living.f_20886_ - living.f_20884_ : 0;
		// Limb swing, partial tick and moving are fixed at zero and false here; GeckoLib computes
		// them from the entity.
		AnimationState<T> state = new AnimationState<>(entity, 0, 0, 0, false);
		// GeckoLib sets sitting and child from the entity; this stub always passes false for both.
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, entity.m_146909_()));
		StringJoiner playing = new StringJoiner(",");
		for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
			controller.process(state, ticks, lengths::get);
			String animation = controller.getCurrentAnimationName();
			playing.add(controller.getName() + ":" + (animation != null ? animation : "none"));
		}
		model.setCustomAnimations(entity, instanceId, state);
		return "model=" + describe(modelResource) + " texture=" + texture + " animations=" + describe(animationResource)
				+ " playing=" + playing;
	}

	private static String describe(ResourceLocation resource) {
		return resource + (GeoModel.exists(resource) ? "" : " MISSING");
	}
}
