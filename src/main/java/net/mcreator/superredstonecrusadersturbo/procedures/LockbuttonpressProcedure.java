/*
 * Handles the lock key on the server, using the data_lock scoreboard score as the lock state. If
 * the score is above 0, it runs the rc:lock/lockstop function as the player, sets the score to 0
 * and plays the cancel sound. Otherwise it looks for the closest eligible living entity. On
 * success it sets the score to 1, stores the target's coordinates in the synced player variables
 * and marks the target with a particle; with no candidate it only plays the fail sound.
 * SiflockingProcedure reads the same score.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import java.util.Comparator;

import net.mcreator.superredstonecrusadersturbo.init.RcModParticleTypes;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The lock key: a locked player (data_lock above 0) lets go of its lock; any other locks on the
 * nearest living entity within 16 blocks that is not itself, not its stand and not an
 * rc:avoid_entities type, storing that entity's position as the lock point.
 */
public class LockbuttonpressProcedure {
	public static void execute(Entity entity) {
		if (entity == null || !(entity.m_9236_() instanceof ServerLevel _level))
			return;
		Scoreboard _sc = _level.m_6188_();
		// The objective is created on first use, so the score reads below always have one to look
		// up.
		Objective _so = _sc.m_83477_("data_lock");
		if (_so == null)
			_so = _sc.m_83436_("data_lock", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lock"), ObjectiveCriteria.RenderType.INTEGER);
		BlockPos at = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Any score above 0 counts as locked, not only 1.
		if (0 < _sc.m_83471_(entity.m_6302_(), _so).m_83400_()) {
			// Runs at permission level 4, as and at the player, so @s inside the function refers
			// to the player.
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(),
					_level.m_7654_(), entity), "function rc:lock/lockstop");
			// Set back to 0 so the next press goes to the locking branch.
			_sc.m_83471_(entity.m_6302_(), _so).m_83402_(0);
			_level.m_5594_(null, at, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:lock/cancel")), SoundSource.PLAYERS, 1, 1);
			return;
		}
		// The box reaches 16 blocks on each axis, and the squared-distance test (at most 256) cuts
		// it down to a 16-block sphere. The player, its own stand and rc:avoid_entities types are
		// left out. The closest by squared distance wins: candidates 3 and 5 blocks away give 9
		// and 25, so the first is chosen.
		Entity target = _level.m_6443_(LivingEntity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(16),
				e -> e != entity && e.m_20238_(entity.m_20182_()) <= 16 * 16 && !e.getPersistentData().m_128461_("stand_owner").equals(entity.m_20149_())
						&& !e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rc:avoid_entities"))))
				.stream().min(Comparator.comparingDouble(e -> e.m_20238_(entity.m_20182_()))).orElse(null);
		if (target == null) {
			_level.m_5594_(null, at, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:lock/fail")), SoundSource.PLAYERS, 1, 1);
			return;
		}
		// Success always stores exactly 1, whatever the score was.
		_sc.m_83471_(entity.m_6302_(), _so).m_83402_(1);
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The stored point is the target's position at the moment of the press; this method
			// does not move it afterwards.
			capability.data_x_lock = target.m_20185_();
			capability.data_y_lock = target.m_20186_();
			capability.data_z_lock = target.m_20189_();
			capability.syncPlayerVariables(entity);
		});
		// One particle with no spread, 2 blocks above the target's feet.
		_level.m_8767_(RcModParticleTypes.LOCKARROW.get(), target.m_20185_(), target.m_20186_() + 2, target.m_20189_(), 1, 0, 0, 0, 0);
		// The success sound plays at the player's block position, not the target's.
		_level.m_5594_(null, at, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:lock/success")), SoundSource.PLAYERS, 1, 1);
	}
}
