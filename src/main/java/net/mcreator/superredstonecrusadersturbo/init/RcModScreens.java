/*
 * On client setup, links the CAMERAMESSAGE menu type to CameramessageScreen's constructor through
 * MenuScreens.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.client.gui.CameramessageScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RcModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the call onto the main thread, because Forge may run setup listeners
		// in parallel.
		event.enqueueWork(() -> {
            MenuScreens.m_96206_(RcModMenus.CAMERAMESSAGE.get(), CameramessageScreen::new);
		});
	}
}
