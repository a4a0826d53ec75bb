package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Per-tick driver: waits out DATA_delay, counts DATA_die down to removal, steps the texture frame,
 * and pins rotation to the synced values.
 */
public class TileentitytickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			// While delay is above zero, only the delay counts down and the "empty" texture is
			// shown.
			if ((entity instanceof TileentityEntity _datEntI0 ? _datEntI0.getEntityData().get(TileentityEntity.DATA_delay) : 0) <= 0) {
				// A negative die is never decremented, so the entity never removes itself; die = 0
				// is removed on the first tick after the delay.
				if (0 <= (entity instanceof TileentityEntity _datEntI5 ? _datEntI5.getEntityData().get(TileentityEntity.DATA_die) : 0)) {
					if (entity instanceof TileentityEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TileentityEntity.DATA_die,
								((entity instanceof TileentityEntity _datEntI2 ? _datEntI2.getEntityData().get(TileentityEntity.DATA_die) : 0) - 1));
					if ((0 > (entity instanceof TileentityEntity _datEntI10 ? _datEntI10.getEntityData().get(TileentityEntity.DATA_die) : 0))
							&& !entity.level().isClientSide())
						entity.discard();
				}
				// Rechecked because the die step above may have just discarded the entity.
				if (entity.isAlive()) {
					// The texture name is "<texture>_<frame>", e.g. "smoke" at frame 3 gives
					// "smoke_3".
					if (entity instanceof TileentityEntity)
						((TileentityEntity) entity).setTexture(((entity instanceof TileentityEntity _datEntS26
								? _datEntS26.getEntityData().get(TileentityEntity.DATA_texture)
								: "") + "_" + (entity instanceof TileentityEntity _datEntI29
										? _datEntI29.getEntityData().get(TileentityEntity.DATA_frame)
										: 0)));
					// With loop = 3 the frames run 0,1,2,3 and then restart at 0, or stay on 3
					// when hold is set.
					if ((entity instanceof TileentityEntity _datEntI31 ? _datEntI31.getEntityData().get(TileentityEntity.DATA_loop) : 0) == (entity instanceof TileentityEntity _datEntI35
							? _datEntI35.getEntityData().get(TileentityEntity.DATA_frame)
							: 0)) {
						if (entity instanceof TileentityEntity _datEntSetI)
							_datEntSetI.getEntityData().set(TileentityEntity.DATA_frame, 0);
						if (entity instanceof TileentityEntity _datEntB39 ? _datEntB39.getEntityData().get(TileentityEntity.DATA_hold) : false) {
							if (entity instanceof TileentityEntity _datEntSetI)
								_datEntSetI.getEntityData().set(TileentityEntity.DATA_frame,
										(entity instanceof TileentityEntity _datEntI40 ? _datEntI40.getEntityData().get(TileentityEntity.DATA_loop) : 0));
						}
					} else {
						if (entity instanceof TileentityEntity _datEntSetI)
							_datEntSetI.getEntityData().set(TileentityEntity.DATA_frame,
									((entity instanceof TileentityEntity _datEntI43 ? _datEntI43.getEntityData().get(TileentityEntity.DATA_frame) : 0) + 1));
					}
				}
			} else {
				if (entity instanceof TileentityEntity _datEntSetI)
					_datEntSetI.getEntityData().set(TileentityEntity.DATA_delay,
							((entity instanceof TileentityEntity _datEntI47 ? _datEntI47.getEntityData().get(TileentityEntity.DATA_delay) : 0) - 1));
				if (entity instanceof TileentityEntity)
					((TileentityEntity) entity).setTexture("empty");
			}
			// DATA_x_rotation feeds yaw and DATA_y_rotation feeds pitch.
			entity.setYRot((entity instanceof TileentityEntity _datEntI48 ? _datEntI48.getEntityData().get(TileentityEntity.DATA_x_rotation) : 0));
			entity.setXRot((entity instanceof TileentityEntity _datEntI49 ? _datEntI49.getEntityData().get(TileentityEntity.DATA_y_rotation) : 0));
			entity.setYBodyRot(entity.getYRot());
			entity.setYHeadRot(entity.getYRot());
			// Matching the previous-tick rotations to the current ones stops the client from
			// interpolating a turn.
			entity.yRotO = entity.getYRot();
			entity.xRotO = entity.getXRot();
			if (entity instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
			// One-shot flag: it is cleared before the stored animation is applied, so each request
			// plays once.
			if (entity.getPersistentData().getBoolean("do_animation")) {
				entity.getPersistentData().putBoolean("do_animation", false);
				if (entity instanceof TileentityEntity)
					((TileentityEntity) entity).setAnimation(entity.getPersistentData().getString("animation"));
			}
		}
	}
}
