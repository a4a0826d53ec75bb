/*
 * Runs one tick of a TileentityEntity's frame animation, which is held in its synched data fields.
 * While a positive delay remains, the tick only counts the delay down and shows the "empty"
 * texture. Otherwise a non-negative die countdown is decremented, and the entity is removed once
 * it drops below zero. Texture "<texture>_<frame>" is then applied and the frame advances,
 * wrapping or holding at loop. Every tick also reapplies the stored rotations and consumes any
 * pending animation request from persistent data.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TileentitytickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if ((entity instanceof TileentityEntity _datEntI0 ? _datEntI0.m_20088_().m_135370_(TileentityEntity.DATA_delay) : 0) <= 0) {
				// A negative die skips the countdown, so the lifetime is unlimited here. With die
				// = 2 the value goes 1, then 0, then -1, and the entity is removed on the third
				// tick.
				if (0 <= (entity instanceof TileentityEntity _datEntI5 ? _datEntI5.m_20088_().m_135370_(TileentityEntity.DATA_die) : 0)) {
					if (entity instanceof TileentityEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TileentityEntity.DATA_die,
								((entity instanceof TileentityEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(TileentityEntity.DATA_die) : 0) - 1));
					if ((0 > (entity instanceof TileentityEntity _datEntI10 ? _datEntI10.m_20088_().m_135370_(TileentityEntity.DATA_die) : 0))
							&& !entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// Rechecked because the removal call above can change this result on the same
				// tick.
				if (entity.m_6084_()) {
					// The texture is set before the frame advances, so texture "spark" at frame 3
					// shows "spark_3" this tick.
					if (entity instanceof TileentityEntity)
						((TileentityEntity) entity).setTexture(((entity instanceof TileentityEntity _datEntS26
								? _datEntS26.m_20088_().m_135370_(TileentityEntity.DATA_texture)
								: "") + "_" + (entity instanceof TileentityEntity _datEntI29
										? _datEntI29.m_20088_().m_135370_(TileentityEntity.DATA_frame)
										: 0)));
					// With loop = 4 the frames run 0,1,2,3,4 and then back to 0, so the cycle has
					// loop + 1 frames.
					if ((entity instanceof TileentityEntity _datEntI31 ? _datEntI31.m_20088_().m_135370_(TileentityEntity.DATA_loop) : 0) == (entity instanceof TileentityEntity _datEntI35
							? _datEntI35.m_20088_().m_135370_(TileentityEntity.DATA_frame)
							: 0)) {
						if (entity instanceof TileentityEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TileentityEntity.DATA_frame, 0);
						// With hold set, the frame goes back to loop right after the reset, so the
						// animation freezes on its last frame.
						if (entity instanceof TileentityEntity _datEntB39 ? _datEntB39.m_20088_().m_135370_(TileentityEntity.DATA_hold) : false) {
							if (entity instanceof TileentityEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(TileentityEntity.DATA_frame,
										(entity instanceof TileentityEntity _datEntI40 ? _datEntI40.m_20088_().m_135370_(TileentityEntity.DATA_loop) : 0));
						}
					} else {
						if (entity instanceof TileentityEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TileentityEntity.DATA_frame,
									((entity instanceof TileentityEntity _datEntI43 ? _datEntI43.m_20088_().m_135370_(TileentityEntity.DATA_frame) : 0) + 1));
					}
				}
			} else {
				// During the delay, die and frame stay untouched: a delay of 3 shows "empty" for
				// three ticks, and animation starts on the fourth.
				if (entity instanceof TileentityEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TileentityEntity.DATA_delay,
							((entity instanceof TileentityEntity _datEntI47 ? _datEntI47.m_20088_().m_135370_(TileentityEntity.DATA_delay) : 0) - 1));
				if (entity instanceof TileentityEntity)
					((TileentityEntity) entity).setTexture("empty");
			}
			// The rotations are reapplied even during the delay. The old-rotation fields and the
			// body and head values below are set to match the current ones, so no in-between
			// angles remain from the last tick.
			entity.m_146922_((entity instanceof TileentityEntity _datEntI48 ? _datEntI48.m_20088_().m_135370_(TileentityEntity.DATA_x_rotation) : 0));
			entity.m_146926_((entity instanceof TileentityEntity _datEntI49 ? _datEntI49.m_20088_().m_135370_(TileentityEntity.DATA_y_rotation) : 0));
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			// The flag is cleared before use, so each request applies the name stored under
			// "animation" once.
			if (entity.getPersistentData().m_128471_("do_animation")) {
				entity.getPersistentData().m_128379_("do_animation", false);
				if (entity instanceof TileentityEntity)
					((TileentityEntity) entity).setAnimation(entity.getPersistentData().m_128461_("animation"));
			}
		}
	}
}
