/*
 * Handles the moment a knocked-down entity reaches a wall. The data_is_wall_bounce flag picks one
 * of two branches: a one-shot wall_touch function with a fixed push, or a wall_bounce function
 * with a push scaled by the map's wall_bounce_strength. Both pushes are aimed by the stored
 * data_x_rot_motion yaw. Afterwards a helper Allay is placed at the entity and turned to that yaw,
 * and a particle command runs as the helper so the cloud effect takes its position and facing.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StunwallpreProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("data_is_wall_bounce")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute as @s at @s run function rc:general/stun/wall_touch_once");
			}
			{
				Entity _ent = entity;
				// The push has a fixed vertical 0.4 and a backward -0.18, applied relative to yaw
				// data_x_rot_motion and pitch 0.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"motion @s 0 0.4 -0.18 @s " + (entity.getPersistentData().m_128459_("data_x_rot_motion")) + " 0 true true");
			}
		} else {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute as @s at @s run function rc:general/stun/wall_bounce_once");
			}
			{
				Entity _ent = entity;
				// The minus sign is literal text, so wall_bounce_strength is written as a
				// magnitude. A strength of 0.5 produces "motion @s 0 0.4 -0.5 …", pushing opposite
				// to the stored yaw.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"motion @s 0 0.4 -" + (RcModVariables.MapVariables.get(world).wall_bounce_strength) + " @s " + (entity.getPersistentData().m_128459_("data_x_rot_motion")) + " 0 true true");
			}
		}
		// The helper is created fresh on each call. It takes the entity's position and then the
		// yaw from data_x_rot_motion, with pitch 0 and its body, head and previous rotations set
		// to match.
		Entity _bot = world instanceof Level _lvl ? new Allay(EntityType.f_217014_, _lvl) : null;
		_bot.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		if (_bot instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _bot.m_146908_(), _bot.m_146909_());
		_bot.m_146922_((float) entity.getPersistentData().m_128459_("data_x_rot_motion"));
		_bot.m_146926_(0);
		_bot.m_5618_(_bot.m_146908_());
		_bot.m_5616_(_bot.m_146908_());
		_bot.f_19859_ = _bot.m_146908_();
		_bot.f_19860_ = _bot.m_146909_();
		if (_bot instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		{
			// This command runs as the helper, not the stunned entity, so the particle follows the
			// helper's position and rotation; its m_5776_ and m_20194_ checks decide whether it
			// runs.
			Entity _ent = _bot;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"rc particle photon @s \"rc:w_round_cloud_bis\" 0 0 1 0 block");
		}
	}
}
