/*
 * Holds the DO_RC_DEBUG key, created through GameRules.m_46189_ with the name doRcDebug, the
 * UPDATES category and a boolean value built from false.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RcModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DO_RC_DEBUG = GameRules.m_46189_("doRcDebug",
			GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(false));
}
