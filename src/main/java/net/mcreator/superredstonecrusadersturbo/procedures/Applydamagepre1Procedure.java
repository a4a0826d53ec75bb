/*
 * Runs one step of a damage hitbox's life. It counts down two timers kept in the hitbox's DATA_
 * fields. While the effect timer is still at or above zero, it builds a box around the hitbox,
 * scans the entities inside it, and hits each one by building a `hit manually` command and running
 * it as the target. A hitbox that meets another hitbox instead flags a clash and kills itself.
 * Entity tags carry state: the owner tag marks the attacker to skip, and rc_hitbox_stop blocks a
 * target until queued server work clears it.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.entity.DamagehitboxEntity;
import net.mcreator.superredstonecrusadersturbo.init.RcModEntities;
import net.mcreator.superredstonecrusadersturbo.init.RcModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Holds only the static execute entry point and keeps no state of its own, so everything that
 * lasts between calls lives in the hitbox's DATA_ fields and in entity tags.
 */
public class Applydamagepre1Procedure {
	/**
	 * Expects the hitbox as entity; a null entity returns at once with no timer change. world
	 * supplies the box query, the helper entities and the particles, and all results are left in
	 * data fields, tags and the commands it runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String command = "";
		Entity victim = null;
		Entity y_confirm = null;
		Entity z_confirm = null;
		Entity x_confirm = null;
		Entity final_confirm = null;
		Entity solo_entity = null;
		double x_hit_0 = 0;
		double x_hit_1 = 0;
		double y_hit_0 = 0;
		double y_hit_1 = 0;
		double z_hit_0 = 0;
		double z_hit_1 = 0;
		double edge_fraction = 0;
		double x_size = 0;
		double y_size = 0;
		// Both timers drop by one on every call before any check, so a hitbox whose
		// DATA_expire_effect starts at 3 scans on three calls (values 2, 1, 0) and stops on the
		// fourth. A non-hitbox entity reads 0 for each, writes nothing and still passes the scan
		// check.
		if (entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_effect, (entity instanceof DamagehitboxEntity _datEntI ? _datEntI.m_20088_().m_135370_(DamagehitboxEntity.DATA_expire_effect) : 0) - 1);
		// DATA_expire_hitbox counts down on its own and governs the discard near the end of the
		// method, not the scan.
		if (entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_hitbox, (entity instanceof DamagehitboxEntity _datEntI ? _datEntI.m_20088_().m_135370_(DamagehitboxEntity.DATA_expire_hitbox) : 0) - 1);
		if (0 <= (entity instanceof DamagehitboxEntity _datEntI ? _datEntI.m_20088_().m_135370_(DamagehitboxEntity.DATA_expire_effect) : 0)) {
			// DATA_x_hitbox_size_int is held as text and parsed here; surrounding space is
			// trimmed, and blank or non-numeric text falls back to 0, giving a box of zero width.
			x_size = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_x_hitbox_size_int) : "");
			// The vertical size is parsed the same way from DATA_y_hitbox_size_int.
			y_size = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_y_hitbox_size_int) : "");
			// The box is centred on the hitbox: with x_size 3 and the hitbox at x 10, x runs from
			// 8.5 to 11.5.
			x_hit_0 = entity.m_20185_() - x_size / 2;
			x_hit_1 = entity.m_20185_() + x_size / 2;
			y_hit_0 = entity.m_20186_() - y_size / 2;
			y_hit_1 = entity.m_20186_() + y_size / 2;
			// The z extent reuses x_size, so the box is square seen from above and only its height
			// is set separately.
			z_hit_0 = entity.m_20189_() - x_size / 2;
			z_hit_1 = entity.m_20189_() + x_size / 2;
			// sets owner tag
			{
				// Tags the entity picked by the DATA_owner text, used as a selector, with a tag
				// spelled the same as that text, so the scan below can recognise and skip the
				// attacker; the tag must be in place before the loop starts.
				Entity _ent = entity;
				// Commands are dispatched only on the server side with a server present; otherwise
				// every such block in this method does nothing.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The source stack sits at the entity's position with permission level 4 and
					// the entity as executor, which is what makes @s in these commands mean this
					// entity.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("tag "
									+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : "") + " add "
									+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : "")));
				}
			}
			// Only entities that pass m_6084_ and whose type is outside the rc:avoid_entities tag
			// go on to the tag checks.
			for (Entity entityiterator : world.m_45933_(entity, new AABB(x_hit_0, y_hit_0, z_hit_0, x_hit_1, y_hit_1, z_hit_1))) {
				if (entityiterator.m_6084_() && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rc:avoid_entities")))) {
					// The owner check is a substring test on the text fed back by the tag listing,
					// so any target whose listing contains the owner string is skipped; an empty
					// DATA_owner matches every listing and skips all targets.
					if (!new Object() {
						// Runs cmd as _ent through a source that appends each message it receives
						// to result, then returns the gathered text; off the server it returns an
						// empty string, which contains neither tag.
						public String getResult(Entity _ent, String cmd) {
							final StringBuilder result = new StringBuilder();
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								CommandSource consumer = new CommandSource() {
									@Override
									public void m_213846_(Component message) {
										result.append(message.getString());
									}

									@Override
									public boolean m_6999_() {
										return true;
									}

									@Override
									public boolean m_7028_() {
										return true;
									}

									@Override
									public boolean m_6102_() {
										return false;
									}
								};
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(consumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
										cmd);
							}
							return result.toString();
						}
					}.getResult(entityiterator, ("tag " + entityiterator.m_20149_() + " list"))
							.contains((entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : ""))
							&& !new Object() {
								// This listing uses @s, so it reads the target's own tags; a
								// target still carrying rc_hitbox_stop from an earlier hit is
								// skipped.
								public String getResult(Entity _ent, String cmd) {
									final StringBuilder result = new StringBuilder();
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										CommandSource consumer = new CommandSource() {
											@Override
											public void m_213846_(Component message) {
												result.append(message.getString());
											}

											@Override
											public boolean m_6999_() {
												return true;
											}

											@Override
											public boolean m_7028_() {
												return true;
											}

											@Override
											public boolean m_6102_() {
												return false;
											}
										};
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(consumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												cmd);
									}
									return result.toString();
								}
							}.getResult(entityiterator, "tag @s list").contains("rc_hitbox_stop")) {
						// adds tag
						{
							// Marking the target with rc_hitbox_stop before the hit keeps other
							// hitboxes from hitting it again until the queued removal below runs.
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"tag @s add rc_hitbox_stop");
							}
						}
						// The lock is lifted by work queued with a delay of 1, and only if the
						// target still passes m_6084_ when that work runs.
						RcMod.queueServerWork(1, () -> {
							if (entityiterator.m_6084_()) {
								// removes tag
								{
									Entity _ent = entityiterator;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
																_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
														"tag @s remove rc_hitbox_stop");
									}
								}
							}
						});
						// Each of these helpers builds a fresh DamagehitboxEntity when the
						// accessor is a Level and yields null otherwise.
						victim = new Object() {
							public Entity func(LevelAccessor level) {
								if (level instanceof Level _lvl)
									return new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _lvl);
								return null;
							}
						}.func(world);
						x_confirm = new Object() {
							public Entity func(LevelAccessor level) {
								if (level instanceof Level _lvl)
									return new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _lvl);
								return null;
							}
						}.func(world);
						y_confirm = new Object() {
							public Entity func(LevelAccessor level) {
								if (level instanceof Level _lvl)
									return new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _lvl);
								return null;
							}
						}.func(world);
						z_confirm = new Object() {
							public Entity func(LevelAccessor level) {
								if (level instanceof Level _lvl)
									return new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _lvl);
								return null;
							}
						}.func(world);
						final_confirm = new Object() {
							public Entity func(LevelAccessor level) {
								if (level instanceof Level _lvl)
									return new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _lvl);
								return null;
							}
						}.func(world);
						solo_entity = new Object() {
							public Entity func(LevelAccessor level) {
								if (level instanceof Level _lvl)
									return new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _lvl);
								return null;
							}
						}.func(world);
						// The scanned entity becomes the target; final_confirm is reassigned only
						// when that entity is not the hitbox running this method.
						z_confirm = entityiterator;
						if (entity != z_confirm) {
							final_confirm = z_confirm;
							// Meeting another hitbox is a clash. This hitbox records do_clash and
							// the other hitbox's owner, then moves to y -80 and is killed, while
							// the other hitbox is not changed here.
							if (final_confirm instanceof DamagehitboxEntity) {
								// sets do clash to true
								if (entity instanceof DamagehitboxEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_do_clash, true);
								// sets clash owner
								if (entity instanceof DamagehitboxEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_clash_owner,
											(final_confirm instanceof DamagehitboxEntity _datEntGetS ? _datEntGetS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : ""));
								// TpDespawn hitbox
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"tp @s ~ -80 ~");
									}
								}
								// kills hitbox
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"kill @s");
									}
								}
							}
						}
						// The selector drops targets that are rc:damagehitbox or carry rc_inv, so
						// a clash hits nothing. With owner p1, damage 4, stun 10, success command
						// say hi, attack type light and both flags false, the command reads:
						// execute as @s[type=!rc:damagehitbox,tag=!rc_inv] run hit manually p1 @s
						// 4 10 'say hi' light false false.
						command = ("execute as @s[type=!rc:damagehitbox,tag=!rc_inv] run hit manually "
								+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : "") + " @s "
								+ (entity instanceof DamagehitboxEntity _datEntI ? _datEntI.m_20088_().m_135370_(DamagehitboxEntity.DATA_damage) : 0) + " "
								+ (entity instanceof DamagehitboxEntity _datEntI ? _datEntI.m_20088_().m_135370_(DamagehitboxEntity.DATA_stun) : 0) + " '"
								+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_success_command) : "") + "' "
								+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_attack_type) : "") + " "
								+ (entity instanceof DamagehitboxEntity _datEntB && _datEntB.m_20088_().m_135370_(DamagehitboxEntity.DATA_is_unblockable)) + " "
								+ (entity instanceof DamagehitboxEntity _datEntB && _datEntB.m_20088_().m_135370_(DamagehitboxEntity.DATA_is_lethal)));
						// The knockdown arguments are added only when DATA_knockdown is not the
						// text 0. With knockdown 2, the tail is 2, then the quoted knockdown
						// command, the sliding flag, the quoted ground command and the wall-bounce
						// flag. A non-hitbox entity reads empty text, which also counts as not 0.
						if (!"0".equals(entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_knockdown) : "")) {
							command = command + " " + (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_knockdown) : "") + " '"
									+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_knockdown_command) : "") + "' "
									+ (entity instanceof DamagehitboxEntity _datEntB && _datEntB.m_20088_().m_135370_(DamagehitboxEntity.DATA_is_sliding)) + " '"
									+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_ground_command) : "") + "' "
									+ (entity instanceof DamagehitboxEntity _datEntB && _datEntB.m_20088_().m_135370_(DamagehitboxEntity.DATA_data_is_wall_bounce));
						}
						// runs the hit command as the entity that was hit
						if (entity.m_6084_()) {
							{
								// Running as the target makes @s in the built command resolve to
								// the entity that was hit. The guard just above tests the hitbox,
								// not the target, and comes after the clash branch may already
								// have killed the hitbox.
								Entity _ent = final_confirm;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_()
											.m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													command);
								}
							}
						}
						// sets hit data
						if (entity instanceof DamagehitboxEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_did_hit, true);
						// runs pre_death for the linked projectile
						{
							// at @s fixes the position before as @e switches executor, so the
							// nearest damage hitbox is found from this hitbox's position. The
							// function then runs only for an rc:projectileentity whose
							// data_player_link score equals that hitbox's, which ties a hitbox to
							// its projectile.
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_()
										.m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"execute as @s at @s as @e if score @e[sort=nearest,limit=1,type=rc:damagehitbox] data_player_link = @s[type=rc:projectileentity] data_player_link at @s run function rc:general/item/projectile/pre_death");
							}
						}
						// sends a message to all players for the linked projectile
						{
							// Uses the same score match as the block above, then sends a fixed
							// text to every player.
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_()
										.m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"execute as @s at @s as @e if score @e[sort=nearest,limit=1,type=rc:damagehitbox] data_player_link = @s[type=rc:projectileentity] data_player_link at @s run msg @a bvvbvb");
							}
						}
					}
				}
			}
			// removes owner tag
			{
				// Removing the owner tag after the loop keeps it present only for the scan; it
				// runs whether or not any target was hit.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("tag "
									+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : "") + " remove "
									+ (entity instanceof DamagehitboxEntity _datEntS ? _datEntS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : "")));
				}
			}
		}
		// Discard happens only on the server once DATA_expire_hitbox is below zero: a starting
		// value of 1 gives 0 after the first call and -1 on the second, when the hitbox is
		// removed. A non-hitbox entity reads 0 and is never removed here.
		if (0 > (entity instanceof DamagehitboxEntity _datEntI ? _datEntI.m_20088_().m_135370_(DamagehitboxEntity.DATA_expire_hitbox) : 0)) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		edge_fraction = 0;
		// When the DO_RC_DEBUG game rule is on, particles trace the 12 box edges. edge_fraction steps
		// 0, 0.2, 0.4, 0.6, 0.8, so each edge gets 5 points and the far corner itself is not
		// drawn. A span of 3 puts points at offsets 0, 0.6, 1.2, 1.8 and 2.4. The bounds are only
		// set while the effect window is open, so once it has ended every particle is placed at 0,
		// 0, 0.
		if (world.m_6106_().m_5470_().m_46207_(RcModGameRules.DO_RC_DEBUG)) {
			// Each pass places one point on all 12 edges: the first four calls walk x at the four
			// y/z corner pairs, the next four walk y at the four x/z pairs, and the last four walk
			// z at the four x/y pairs.
			for (int index0 = 0; index0 < 5; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0 + (x_hit_1 - x_hit_0) * edge_fraction, y_hit_0, z_hit_0, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0 + (x_hit_1 - x_hit_0) * edge_fraction, y_hit_1, z_hit_0, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0 + (x_hit_1 - x_hit_0) * edge_fraction, y_hit_0, z_hit_1, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0 + (x_hit_1 - x_hit_0) * edge_fraction, y_hit_1, z_hit_1, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0, y_hit_0 + (y_hit_1 - y_hit_0) * edge_fraction, z_hit_0, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_1, y_hit_0 + (y_hit_1 - y_hit_0) * edge_fraction, z_hit_0, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0, y_hit_0 + (y_hit_1 - y_hit_0) * edge_fraction, z_hit_1, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_1, y_hit_0 + (y_hit_1 - y_hit_0) * edge_fraction, z_hit_1, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0, y_hit_0, z_hit_0 + (z_hit_1 - z_hit_0) * edge_fraction, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_1, y_hit_0, z_hit_0 + (z_hit_1 - z_hit_0) * edge_fraction, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_0, y_hit_1, z_hit_0 + (z_hit_1 - z_hit_0) * edge_fraction, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x_hit_1, y_hit_1, z_hit_0 + (z_hit_1 - z_hit_0) * edge_fraction, 1, 0, 0, 0, 0);
				// Repeated 0.2 additions are not exact in binary, so later fractions drift by tiny
				// amounts; the drift is far too small to move a particle visibly.
				edge_fraction = edge_fraction + 0.2;
			}
		}
	}
}
