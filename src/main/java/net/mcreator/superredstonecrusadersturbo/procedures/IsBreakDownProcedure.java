/*
 * Reports whether the break key was pressed, in two steps. Where world.m_5776_() is true and no
 * f_91080_ screen is open, a held f_92096_ mapping sends a CustBreakKeyMessage to the server. Then
 * the entity's "pkt1" persistent flag is read and cleared on whichever side runs it. The return
 * value comes only from that flag, so the key check made in this call does not change it.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.rcpack.keys.CustBreakKeyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IsBreakDownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean ispressed = false;
		ispressed = false;
		if (world.m_5776_() && Minecraft.m_91087_().f_91080_ == null && new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92096_.m_90857_();
				// When the mapping has a SHIFT, CONTROL or ALT modifier, the matching Screen check
				// replaces the raw m_90857_ state, so a modifier-bound key counts only while the
				// modifier is held too.
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92096_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92096_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92096_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// The two zero arguments carry no data; the message type identifies the key.
			RcMod.PACKET_HANDLER.sendToServer(new CustBreakKeyMessage(0, 0));
		}
		// Clearing "pkt1" after reading means a set flag is reported by exactly one call.
		if ((entity.getPersistentData().m_128471_("pkt1"))) {
			ispressed = true;
		}
		(entity.getPersistentData()).m_128379_("pkt1", (false));
		return ispressed;
	}
}
