// Stand-in for GeckoLib's GeoItemRenderer: draws a GeckoLib item from its model; here it describes the model's resources (each looked up on the classpath) and the animations playing.
package software.bernie.geckolib.renderer;

import java.util.StringJoiner;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * Unlike GeckoLib, which renders the item's model, this stub only returns text: it runs every
 * animation controller of the item's first manager once, then lists the model, texture and
 * animation resources (marking missing ones) and each controller's current animation.
 */
public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	private final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	@SuppressWarnings("unchecked")
	public String draw(ItemStack stack) {
		T item = (T) stack.m_41720_();
		ResourceLocation modelResource = model.getModelResource(item), animations = model.getAnimationResource(item);
		model.getAnimationProcessor().setBones(GeoModel.readBoneNames(modelResource));
		AnimatableManager<T> manager = item.getAnimatableInstanceCache().getManagerForId(0);
		AnimationState<T> state = new AnimationState<>(item, 0, 0, 0, false);
		StringJoiner playing = new StringJoiner(",");
		for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
			controller.process(state, 0, GeoModel.readAnimationLengths(animations)::get);
			playing.add(controller.getName() + ":" + (controller.getCurrentAnimationName() != null ? controller.getCurrentAnimationName() : "none"));
		}
		return "model=" + describe(modelResource) + " texture=" + describe(model.getTextureResource(item)) + " animations=" + describe(animations) + " playing=" + playing;
	}

	private static String describe(ResourceLocation resource) {
		return resource + (GeoModel.exists(resource) ? "" : " MISSING");
	}
}
