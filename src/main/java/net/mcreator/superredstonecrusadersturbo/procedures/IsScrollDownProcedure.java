/*
 * Reports whether the middle mouse button was pressed. Where world.m_5776_() is true and no
 * f_91080_ screen is open, it polls GLFW directly and sends a CustScrollKeyMessage while the
 * button is down. Then it reads and clears the entity's "pkt2" flag, which alone decides the
 * return value.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.rcpack.keys.CustScrollKeyMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.lwjgl.glfw.GLFW;

public class IsScrollDownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean ispressed = false;
		ispressed = false;
		if (world.m_5776_() && Minecraft.m_91087_().f_91080_ == null) {
			// GLFW is polled on the window handle because this input has no key mapping, so no
			// modifier checks apply.
			if (GLFW.glfwGetMouseButton((Minecraft.m_91087_().m_91268_().m_85439_()), GLFW.GLFW_MOUSE_BUTTON_MIDDLE) == GLFW.GLFW_PRESS) {
				RcMod.PACKET_HANDLER.sendToServer(new CustScrollKeyMessage(0, 0));
			}
		}
		// Clearing "pkt2" after reading reports each set flag exactly once.
		if ((entity.getPersistentData().m_128471_("pkt2"))) {
			ispressed = true;
		}
		(entity.getPersistentData()).m_128379_("pkt2", (false));
		return ispressed;
	}
}
