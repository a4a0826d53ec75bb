/*
 * On every living-entity tick, moves a pending animation name for four entity types out of the
 * synced value and into the entity's animationprocedure field. It then resets the synced value to
 * "undefined". The string "undefined" marks that no animation is pending, so each requested
 * animation is handed over once.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.entity.GuidisplayentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.SpnormalEntity;
import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof GuidisplayentityEntity entityToCheck) {
				String animation = entityToCheck.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					// The synced value is reset so the same name is not handed over again next
					// tick. For example, a synced "attack" sets animationprocedure to "attack"
					// once, and the next tick finds "undefined" and does nothing.
					entityToCheck.setAnimation("undefined");
					entityToCheck.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SpnormalEntity entityToCheck) {
				String animation = entityToCheck.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToCheck.setAnimation("undefined");
					entityToCheck.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TileentityEntity entityToCheck) {
				String animation = entityToCheck.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToCheck.setAnimation("undefined");
					entityToCheck.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ProjectileentityEntity entityToCheck) {
				String animation = entityToCheck.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToCheck.setAnimation("undefined");
					entityToCheck.animationprocedure = animation;
				}
			}
		}
	}
}
