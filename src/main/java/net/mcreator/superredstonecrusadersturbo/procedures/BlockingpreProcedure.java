package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;

public class BlockingpreProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// BlockingMobEffect sets this flag back to false when the effect ends.
		entity.getPersistentData().m_128379_("is_blocking", true);
	}
}
