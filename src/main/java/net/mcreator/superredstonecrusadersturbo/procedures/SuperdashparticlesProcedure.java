/*
 * Draws the super-dash visuals at the entity and at the block column around x, y, z. A frame
 * counter in the entity's persistent data steps through numbered aura particles, and a per-call
 * tick particle runs alongside it. A scan of 19 block positions from y-9 to y+9 then places a
 * friction effect on each exposed non-liquid surface. It places a water-friction effect where the
 * block is Blocks.f_49990_ and the position above passes m_46859_.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SuperdashparticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter is incremented before it is used. Starting from a missing value, the emitted
		// frames are 1, 2, 3, 4, 5, then after the reset to 0, 1 again.
		entity.getPersistentData().m_128347_("data_aura_frame", 1 + entity.getPersistentData().m_128459_("data_aura_frame"));
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"rc particle photon @s \"rc:z_sd_aura_" + (entity.getPersistentData().m_128461_("stand_color")) + "_" + Math.round(entity.getPersistentData().m_128459_("data_aura_frame")) + "\" -3 0 0 0 entity");
		}
		// The reset happens after frame 5 is emitted, so aura ids ending in _1 through _5 are
		// requested and _0 never is.
		if (5 <= entity.getPersistentData().m_128459_("data_aura_frame")) {
			entity.getPersistentData().m_128347_("data_aura_frame", 0);
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"execute as @s at @s run rc particle photon @s \"rc:z_sd_aura_" + (entity.getPersistentData().m_128461_("stand_color")) + "_tick\" -1 0 0 0 entity");
		}
		{
			// With _hrad at 0, the x and z loops each run once, so the scan is a single vertical
			// column of 2*9+1 = 19 positions.
			int _hrad = 0;
			int _vrad = 9;
			{
				int _my1 = _vrad;
				for (int _my2 = -_my1; _my2 <= _my1; _my2++) {
					{
						int _mx = _hrad;
						for (int _mx2 = -_mx; _mx2 <= _mx; _mx2++) {
							{
								int _mz = _hrad;
								for (int _mz2 = -_mz; _mz2 <= _mz; _mz2++) {
									// A surface is a position whose block passes m_60815_() while
									// the block above neither passes it nor is a LiquidBlock.
									// Every such surface in the column gets its own effect.
									if (world.m_8055_(BlockPos.m_274561_((x + _mx2), (y + _my2), (z + _mz2))).m_60815_()) {
										if (!world.m_8055_(BlockPos.m_274561_((x + _mx2), (y + _my2 + 1), (z + _mz2))).m_60815_()) {
											if (!(world.m_8055_(BlockPos.m_274561_((x + _mx2), (y + _my2 + 1), (z + _mz2))).m_60734_() instanceof LiquidBlock)) {
												if (world instanceof ServerLevel _apslevel) {
													_apslevel.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3((x + _mx2), (y + _my2), (z + _mz2)), Vec2.f_82462_, _apslevel, 4, "", Component.m_237113_(""), _apslevel.m_7654_(), null).m_81324_(),
															"photon fx rc:w_friction block ~ ~.5 ~ 0 0 0 0 " + (-1 * entity.m_146908_()) + " 0 0 true true true");
												}
											}
										}
									}
									if (world.m_8055_(BlockPos.m_274561_((x + _mx2), (y + _my2), (z + _mz2))).m_60734_() == Blocks.f_49990_) {
										// The check above uses the unshifted x and z. With _hrad
										// at 0 this is the same column as the scanned block.
										if (world.m_46859_(BlockPos.m_274561_(x, (y + _my2 + 1), z))) {
											if (world instanceof ServerLevel _apslevel) {
												_apslevel.m_7654_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, new Vec3((x + _mx2), (y + _my2), (z + _mz2)), Vec2.f_82462_, _apslevel, 4, "", Component.m_237113_(""), _apslevel.m_7654_(), null).m_81324_(),
														"photon fx rc:w_friction_water block ~ ~.5 ~ 0 0 0 0 " + (-1 * entity.m_146908_()) + " 0 0 true true true");
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
