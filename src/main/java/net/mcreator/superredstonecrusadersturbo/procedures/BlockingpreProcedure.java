package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;

public class BlockingpreProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing here ever sets this flag back to false.
		entity.getPersistentData().m_128379_("is_blocking", true);
	}
}
