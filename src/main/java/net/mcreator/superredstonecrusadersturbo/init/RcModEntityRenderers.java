/*
 * Runs only on the client: when the renderer registration event fires on the mod bus, it binds
 * each of the six entity types from RcModEntities to its renderer. The renderers are passed as
 * constructor references, so the game creates each renderer itself when it builds entity
 * renderers.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.client.renderer.CollisionentityRenderer;
import net.mcreator.superredstonecrusadersturbo.client.renderer.DamagehitboxRenderer;
import net.mcreator.superredstonecrusadersturbo.client.renderer.GuidisplayentityRenderer;
import net.mcreator.superredstonecrusadersturbo.client.renderer.ProjectileentityRenderer;
import net.mcreator.superredstonecrusadersturbo.client.renderer.SpnormalRenderer;
import net.mcreator.superredstonecrusadersturbo.client.renderer.TileentityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RcModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get is called on registered types here, so this depends on the entity registry having
		// run before renderer registration, which Forge guarantees.
		event.registerEntityRenderer(RcModEntities.GUIDISPLAYENTITY.get(), GuidisplayentityRenderer::new);
		event.registerEntityRenderer(RcModEntities.DAMAGEHITBOX.get(), DamagehitboxRenderer::new);
		event.registerEntityRenderer(RcModEntities.SPNORMAL.get(), SpnormalRenderer::new);
		event.registerEntityRenderer(RcModEntities.TILEENTITY.get(), TileentityRenderer::new);
		event.registerEntityRenderer(RcModEntities.PROJECTILEENTITY.get(), ProjectileentityRenderer::new);
		event.registerEntityRenderer(RcModEntities.COLLISIONENTITY.get(), CollisionentityRenderer::new);
	}
}
