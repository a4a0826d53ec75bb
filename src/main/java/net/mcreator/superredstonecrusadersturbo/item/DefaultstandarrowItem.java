/*
 * Defines a GeckoLib-animated item. Its client rendering goes through
 * DefaultstandarrowItemRenderer, and using it runs DefaultstandarrowuseProcedure. Its animation is
 * chosen by the public animationprocedure field, which procedurePredicate reads on every
 * evaluation. The properties pass 64 to m_41487_.
 */
package net.mcreator.superredstonecrusadersturbo.item;

import java.util.function.Consumer;

import net.mcreator.superredstonecrusadersturbo.item.renderer.DefaultstandarrowItemRenderer;
import net.mcreator.superredstonecrusadersturbo.procedures.DefaultstandarrowuseProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DefaultstandarrowItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Requested animation name, where "empty" means none. It sits on the item object, so every
	 * stack backed by this instance sees the same value.
	 */
	public String animationprocedure = "empty";

	public DefaultstandarrowItem() {
		super(new Item.Properties().m_41487_(64));
	}

	/**
	 * Hands the client one custom renderer per initializeClient call. The renderer is created once
	 * when the anonymous extension object is built, and the same instance is returned on every
	 * getCustomRenderer call.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new DefaultstandarrowItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * The superclass result is computed first and returned unchanged. The procedure receives the
	 * world, the player's coordinates, the player and the object from that result, and its work
	 * never alters which result is returned.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		DefaultstandarrowuseProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	/**
	 * Unlike the entities' predicate, this one does not check the controller state and never
	 * clears the field. A non-"empty" name is set again on every evaluation with CONTINUE; only
	 * "empty" returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller "procedureController" with a 0-tick transition, so animation changes take
		// effect without blending.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
