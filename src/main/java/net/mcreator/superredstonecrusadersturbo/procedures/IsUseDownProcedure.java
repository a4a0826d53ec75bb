/*
 * Reports whether the use key was pressed, in two steps. Where world.m_5776_() is true and no
 * f_91080_ screen is open, a held f_92095_ mapping sends a CustUseKeyMessage to the server. Then,
 * on whichever side runs it, the entity's "pkt0" persistent flag is read and cleared. The return
 * value reflects only that flag, never the key check made in the same call.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.rcpack.keys.CustUseKeyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IsUseDownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean ispressed = false;
		ispressed = false;
		if (world.m_5776_() && Minecraft.m_91087_().f_91080_ == null && new Object() {
			public boolean getValue() {
				boolean retBool = Minecraft.m_91087_().f_91066_.f_92095_.m_90857_();
				// A SHIFT, CONTROL or ALT modifier on the mapping swaps the raw m_90857_ state for
				// the matching Screen check, so the key counts only while the modifier is held.
				if (retBool) {
					if (Minecraft.m_91087_().f_91066_.f_92095_.getKeyModifier().toString().equals("SHIFT")) {
						retBool = Screen.m_96638_();
					} else if (Minecraft.m_91087_().f_91066_.f_92095_.getKeyModifier().toString().equals("CONTROL")) {
						retBool = Screen.m_96637_();
					} else if (Minecraft.m_91087_().f_91066_.f_92095_.getKeyModifier().toString().equals("ALT")) {
						retBool = Screen.m_96639_();
					}
				}
				return retBool;
			}
		}.getValue()) {
			// The zero arguments carry nothing; the message type identifies the key.
			RcMod.PACKET_HANDLER.sendToServer(new CustUseKeyMessage(0, 0));
		}
		// The flag is reset after reading, so a second call in a row returns false unless "pkt0"
		// is set again.
		if ((entity.getPersistentData().m_128471_("pkt0"))) {
			ispressed = true;
		}
		(entity.getPersistentData()).m_128379_("pkt0", (false));
		return ispressed;
	}
}
