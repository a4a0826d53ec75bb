/*
 * On the client only, tells the particle engine to build lockarrow particles through
 * LockarrowParticle.provider, which receives the sprite set loaded for that type. Calling get
 * requires RcModParticleTypes to be registered first.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.client.particle.LockarrowParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RcModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(RcModParticleTypes.LOCKARROW.get(), LockarrowParticle::provider);
	}
}
