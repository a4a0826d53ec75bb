/*
 * Handles use of the stand disc on the server, and does nothing to a player with no stand. It
 * clears the stand in both the synced capability and persistent data, the same pair
 * KeysummonpressProcedure writes, so the two stay in step. Stand entities are searched for within
 * 64 blocks of the given use position, not the player's own position.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The stand disc takes a player's stand: the stand becomes "none", it is no longer out, and its
 * summoned entity (the one whose stand_owner is the player's UUID) is removed.
 */
public class StanddiscuseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() || !SifhasstandProcedure.execute(entity))
			return;
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stand = "none";
			// stand_on is cleared as well, so a later summon key press starts from the put-away
			// state.
			capability.stand_on = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128359_("stand", "none");
		entity.getPersistentData().m_128379_("stand_on", false);
		final Vec3 _center = new Vec3(x, y, z);
		// Matches on the player's UUID string, so every entity in the box carrying that owner tag
		// is removed, not only the first.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> e.getPersistentData().m_128461_("stand_owner").equals(entity.m_20149_())))
			entityiterator.m_146870_();
		if (world instanceof Level _level)
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:item/stand_disc/use")), SoundSource.NEUTRAL, 1, 1);
	}
}
