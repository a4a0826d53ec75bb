/*
 * Reports whether the left key was pressed, in two steps. Where world.m_5776_() is true and no
 * f_91080_ screen is open, a held f_92086_ mapping sends a CustLeftKeyMessage to the server. Then,
 * on whichever side runs it, the entity's "pkt6" persistent flag is read and cleared. The return
 * value reflects only that flag, not the key check made in this call.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.rcpack.keys.CustLeftKeyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IsLeftDownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean ispressed = false;
		ispressed = false;
		if (world.m_5776_() && Minecraft.m_91087_().f_91080_ == null && new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92086_.m_90857_();
				// With a SHIFT, CONTROL or ALT modifier on the mapping, the raw m_90857_ state is
				// replaced by the matching Screen check, so the key counts only with its modifier
				// held.
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// Both arguments are always zero; the message type identifies the key.
			RcMod.PACKET_HANDLER.sendToServer(new CustLeftKeyMessage(0, 0));
		}
		// Clearing "pkt6" right after reading makes a set flag produce true for one call only.
		if ((entity.getPersistentData().m_128471_("pkt6"))) {
			ispressed = true;
		}
		(entity.getPersistentData()).m_128379_("pkt6", (false));
		return ispressed;
	}
}
