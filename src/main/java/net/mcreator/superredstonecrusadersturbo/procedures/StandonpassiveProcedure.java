/*
 * Moves each entity within 64 blocks whose stand_owner is the player's UUID to one spot, with the
 * player's yaw and pitch. It acts once per call.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps a player's summoned stand beside and behind it (0.8 to its right, 1 behind), facing where
 * the player faces.
 */
public class StandonpassiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double yaw = Math.toRadians(entity.m_146908_());
		// At yaw 0 the spot is (x−0.8, z−1); at yaw 90 it is (x+1, z−0.8).
		Vec3 at = new Vec3(entity.m_20185_() - 0.8 * Math.cos(yaw) + Math.sin(yaw), entity.m_20186_(), entity.m_20189_() - 0.8 * Math.sin(yaw) - Math.cos(yaw));
		for (Entity stand : entity.m_9236_().m_6443_(Entity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(64),
				e -> e.getPersistentData().m_128461_("stand_owner").equals(entity.m_20149_()))) {
			stand.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, entity.m_146908_(), entity.m_146909_());
			// Body and head turns are set to the player's yaw too, so the stand faces the same way
			// as the player.
			stand.m_5618_(entity.m_146908_());
			stand.m_5616_(entity.m_146908_());
		}
	}
}
