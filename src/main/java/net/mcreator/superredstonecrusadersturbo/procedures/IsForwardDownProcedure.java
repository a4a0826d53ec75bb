/*
 * Reports whether the forward key was pressed, in two steps. Where world.m_5776_() is true and no
 * f_91080_ screen is open, a held f_92085_ mapping sends a CustForwardKeyMessage to the server.
 * Then, on whichever side runs it, the entity's "pkt5" persistent flag is read and cleared. The
 * return value reflects only that flag, never the key check made in the same call.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.rcpack.keys.CustForwardKeyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IsForwardDownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean ispressed = false;
		ispressed = false;
		if (world.m_5776_() && Minecraft.m_91087_().f_91080_ == null && new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92085_.m_90857_();
				// A SHIFT, CONTROL or ALT modifier on the mapping swaps the raw m_90857_ state for
				// the matching Screen check; other modifiers leave the raw state.
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// Both arguments are zero; only the message type tells the key apart.
			RcMod.PACKET_HANDLER.sendToServer(new CustForwardKeyMessage(0, 0));
		}
		// Reading and then clearing "pkt5" makes each set flag yield true once; the next call
		// returns false unless the flag is set again.
		if ((entity.getPersistentData().m_128471_("pkt5"))) {
			ispressed = true;
		}
		(entity.getPersistentData()).m_128379_("pkt5", (false));
		return ispressed;
	}
}
