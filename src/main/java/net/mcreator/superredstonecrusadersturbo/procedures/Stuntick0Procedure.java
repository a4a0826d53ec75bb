/*
 * Runs one step of a stun on an entity: it re-applies three short effects, runs the stun_tick
 * datapack function, detects sliding while grounded and, during a knockdown, looks for a wall. All
 * state between calls lives in the entity's persistent data: data_has_touched_ground,
 * data_move_comparaison, data_is_in_knockdown, data_has_touched_wall, data_x_rot_motion and
 * on_hit_x/on_hit_z. The grounded branch calls StunongroundpreProcedure once per stun. The wall
 * branch calls StunwallpreProcedure once, on the call that first sets data_has_touched_wall.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class Stuntick0Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity0)
			_livingEntity0.m_5810_();
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 255, (false), (false)));
		if (entity instanceof LivingEntity _livingEntity2 && !_livingEntity2.m_9236_().m_5776_())
			_livingEntity2.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 2, 255, (false), (false)));
		if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.m_9236_().m_5776_())
			_livingEntity3.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 255, (false), (false)));
		{
			Entity _ent = entity;
			// Every command in this class uses the same source: the entity itself at its own
			// position and rotation, with permission level 4. It is skipped entirely when
			// m_5776_() is true or m_20194_() is null.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"execute as @s at @s run function rc:general/stun/stun_tick");
		}
		if (entity.m_20096_()) {
			// A missing flag reads as false. StunongroundpreProcedure runs on the first grounded
			// tick of each stun; StunMobEffect clears the flag when the stun ends.
			if (false == entity.getPersistentData().m_128471_("data_has_touched_ground")) {
				StunongroundpreProcedure.execute(entity);
				entity.getPersistentData().m_128379_("data_has_touched_ground", true);
			} else if (Math.round(Math.pow(10, 1) * entity.getPersistentData().m_128459_("data_move_comparaison")) / Math.pow(10, 1) != Math.round(Math.pow(10, 1) * (entity.m_20185_() + entity.m_20189_())) / Math.pow(10, 1)) {
				// A knockdown slide and an ordinary slide run different datapack functions;
				// exactly one of them runs per detected change.
				if (entity.getPersistentData().m_128471_("data_is_in_knockdown")) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent), "execute as @s at @s run function rc:general/stun/is_sliding_knockdown");
					}
				} else {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent), "execute as @s at @s run function rc:general/stun/is_sliding");
					}
				}
				// The reference sum is stored only after a change is detected, so each comparison
				// is against the last position that triggered a slide. The first grounded call
				// stores nothing.
				entity.getPersistentData().m_128347_("data_move_comparaison", entity.m_20185_() + entity.m_20189_());
			}
		}
		// The wall search runs only during a knockdown and only until data_has_touched_wall is
		// set, so each later call skips this whole block.
		if (true == entity.getPersistentData().m_128471_("data_is_in_knockdown")) {
			if (false == entity.getPersistentData().m_128471_("data_has_touched_wall")) {
				// The Allay is used only as a rotation helper. Its yaw is set from
				// data_x_rot_motion with pitch 0, and its direction vector then gives the
				// horizontal heading of the knockdown.
				Entity _bot = world instanceof Level _lvl ? new Allay(EntityType.f_217014_, _lvl) : null;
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
				// Probes the block 0.6 along that heading and 0.8 above the entity's y. For a
				// heading of (1, 0, 0) from (10, 64, 5), this is the block at (10.6, 64.8, 5). If
				// that block passes m_60815_(), it counts as a wall at once.
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0.6 * _bot.m_20154_().f_82479_, entity.m_20186_() + 0.6 * _bot.m_20154_().f_82480_ + 0.8, entity.m_20189_() + 0.6 * _bot.m_20154_().f_82481_)).m_60815_()) {
					entity.getPersistentData().m_128379_("data_has_touched_wall", true);
				} else {
					{
						// The four commands below must run in this order: prepare the markers,
						// move the linked iw_dist0 marker, measure its distance, then kill it.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent), "function rc:utilitaries/invisible_wall/pre");
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent),
								"execute at @s as @e[tag=iw_dist0] if score @s data_player_link = @e[sort=nearest,limit=1,tag=!iw_dist0] data_locked run tp @s " + (entity.getPersistentData().m_128459_("on_hit_x")) + " ~ " + (entity.getPersistentData().m_128459_("on_hit_z")));
					}
					{
						Entity _ent = entity;
						// When the marker is at least invisible_wall_distance from the stunned
						// entity, logic_iw0 is set to 1 on the nearest non-marker entity. That
						// entity is expected to be the stunned one read back below.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent), "execute at @s as @e[tag=iw_dist0] if score @s data_player_link = @e[sort=nearest,limit=1,tag=!iw_dist0] data_locked if entity @s[distance=" + (RcModVariables.MapVariables.get(world).invisible_wall_distance) + "..] run scoreboard players set @e[sort=nearest,limit=1,tag=!iw_dist0] logic_iw0 1");
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent), "execute at @s as @e[tag=iw_dist0] if score @s data_player_link = @e[sort=nearest,limit=1,tag=!iw_dist0] data_locked run kill @s");
					}
					// getScore returns 0 when the logic_iw0 objective does not exist, which means
					// no wall.
					if (0 < new Object() {
						public int getScore(String score, Entity entity) {
							Scoreboard _sc = entity.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("logic_iw0", entity)) {
						entity.getPersistentData().m_128379_("data_has_touched_wall", true);
						{
							Entity _ent = entity;
							// The score is reset so that a stale 1 cannot mark a wall on a later
							// stun.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
										_ent), "scoreboard players reset @s logic_iw0");
						}
					}
				}
				// This is reached on the same call that sets the flag, so StunwallpreProcedure
				// runs once per stun until something clears data_has_touched_wall.
				if (true == entity.getPersistentData().m_128471_("data_has_touched_wall")) {
					StunwallpreProcedure.execute(world, entity);
				}
			}
		}
	}
}
