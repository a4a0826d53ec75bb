/*
 * Turns a player's stand on or off when the key is pressed, on the server only. The new state is
 * the negation of the capability's stand_on. It is written to both the synced capability and
 * persistent data, and the spawn branch then reads the stand name and variant from persistent
 * data. If the entity type is missing, nothing spawns but the state still flips. On every
 * server-level call a sound named after the stand and the new state plays.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The summon key of a player who has a stand and may press keys: it brings the stand out (its
 * entity, rc:<stand><variant>, appears beside the player and keeps the owner's UUID in stand_owner)
 * or puts it away (the entity is removed).
 */
public class KeysummonpressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_().m_5776_() || !SifhasstandProcedure.execute(entity) || !SifcanpresskeysProcedure.execute(entity))
			return;
		// If the capability is absent, a fresh PlayerVariables is read and its stand_on negated.
		boolean stand_on = !(entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).stand_on;
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stand_on = stand_on;
			capability.syncPlayerVariables(entity);
		});
		// Persistent data gets the same value as the capability, so code reading NBT and code
		// reading the capability agree.
		entity.getPersistentData().m_128379_("stand_on", stand_on);
		String stand = entity.getPersistentData().m_128461_("stand");
		if (entity.m_9236_() instanceof ServerLevel _level) {
			if (stand_on) {
				// The id is the stand name joined straight to the variant, with no separator. For
				// example, stand "sp" with variant "normal" looks up rc:spnormal.
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("rc", stand + entity.getPersistentData().m_128461_("stand_var")));
				Entity entityToSpawn = type == null ? null : type.create(_level);
				if (entityToSpawn != null) {
					// This UUID string is the link that removal here, StandonpassiveProcedure and
					// StanddiscuseProcedure all match on.
					entityToSpawn.getPersistentData().m_128359_("stand_owner", entity.m_20149_());
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0);
					_level.m_7967_(entityToSpawn);
					// Called right after spawning, so the new stand moves straight to its follow
					// spot instead of staying on the player's position.
					StandonpassiveProcedure.execute(entity);
				}
			} else {
				// The box is the player's position grown by 64 in each direction. Only entities
				// inside it whose stand_owner equals the player's UUID are removed, however many
				// there are.
				for (Entity stand_entity : _level.m_6443_(Entity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(64),
						e -> e.getPersistentData().m_128461_("stand_owner").equals(entity.m_20149_())))
					stand_entity.m_146870_();
			}
			// For example, stand "sp" plays rc:stand/sp/summon when brought out and
			// rc:stand/sp/unsummon when put away.
			_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc", "stand/" + stand + (stand_on ? "/summon" : "/unsummon"))), SoundSource.PLAYERS, 1, 1);
		}
	}
}
