/*
 * Reports whether the jump key was pressed, in two steps. Where world.m_5776_() is true and no
 * f_91080_ screen is open, a held f_92089_ mapping sends a CustJumpKeyMessage to the server. Then
 * the entity's "pkt3" persistent flag is read and cleared on whichever side runs it. The return
 * value comes only from that flag, so each set flag is reported once.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.rcpack.keys.CustJumpKeyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IsJumpDownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean ispressed = false;
		ispressed = false;
		if (world.m_5776_() && Minecraft.m_91087_().f_91080_ == null && new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
				// If the mapping carries a SHIFT, CONTROL or ALT modifier, the matching Screen
				// check replaces the raw m_90857_ state, so the modifier must be held as well.
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// The zero arguments carry nothing; the message type names the key.
			RcMod.PACKET_HANDLER.sendToServer(new CustJumpKeyMessage(0, 0));
		}
		// The flag is reset after reading whether or not it was true, so a second call returns
		// false unless "pkt3" is set again.
		if ((entity.getPersistentData().m_128471_("pkt3"))) {
			ispressed = true;
		}
		(entity.getPersistentData()).m_128379_("pkt3", (false));
		return ispressed;
	}
}
