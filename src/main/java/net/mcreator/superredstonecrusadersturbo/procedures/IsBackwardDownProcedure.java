/*
 * Reports whether the backward key was pressed, in two steps. Where world.m_5776_() is true and no
 * f_91080_ screen is open, a held f_92087_ mapping sends a CustBackwardKeyMessage to the server.
 * Then, on whichever side runs it, the entity's "pkt4" persistent flag is read and cleared. The
 * return value reflects only that flag, not the key check made in the same call.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.rcpack.keys.CustBackwardKeyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IsBackwardDownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean ispressed = false;
		ispressed = false;
		if (world.m_5776_() && Minecraft.m_91087_().f_91080_ == null && new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92087_.m_90857_();
				// The raw m_90857_ state stands unless the mapping has a SHIFT, CONTROL or ALT
				// modifier; then the matching Screen check replaces it, so the key counts as down
				// only while that modifier is also held.
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// Both message arguments are always zero; the message type alone names the key.
			RcMod.PACKET_HANDLER.sendToServer(new CustBackwardKeyMessage(0, 0));
		}
		// The flag is cleared whether or not it was set, so two calls in a row return true at most
		// once unless "pkt4" is set again in between.
		if ((entity.getPersistentData().m_128471_("pkt4"))) {
			ispressed = true;
		}
		(entity.getPersistentData()).m_128379_("pkt4", (false));
		return ispressed;
	}
}
