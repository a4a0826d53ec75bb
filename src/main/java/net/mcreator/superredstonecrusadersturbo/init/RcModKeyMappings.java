/*
 * Defines three client key bindings. Each new press sends a message to the server and runs the
 * same message's pressAction locally with the client player. Each mapping remembers its last
 * pressed state, so only a change from released to pressed fires. The mappings are registered on
 * the mod bus, and on client ticks where Minecraft.m_91087_().f_91080_ is null, m_90859_ is called
 * on all three.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.network.KeydashMessage;
import net.mcreator.superredstonecrusadersturbo.network.KeysummonMessage;
import net.mcreator.superredstonecrusadersturbo.network.LockbuttonMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RcModKeyMappings {
	public static final KeyMapping LOCKBUTTON = new KeyMapping("key.rc.lockbutton", 89, "key.categories.combat") {
		// Stores the previous isDown so the action fires only on a change from false to true. For
		// example, calls with true, true, false, true fire twice.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The server receives LockbuttonMessage with both numbers set to 0, and
				// pressAction runs here with the same values, so both sides act on the press.
				RcMod.PACKET_HANDLER
						.sendToServer(new LockbuttonMessage(0, 0));
				LockbuttonMessage.pressAction(Minecraft.m_91087_().f_91074_,
						0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEYSUMMON = new KeyMapping("key.rc.keysummon", 90, "key.categories.combat") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				RcMod.PACKET_HANDLER.sendToServer(new KeysummonMessage(0, 0));
				KeysummonMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEYDASH = new KeyMapping("key.rc.keydash", 82, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				RcMod.PACKET_HANDLER.sendToServer(new KeydashMessage(0, 0));
				KeydashMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(LOCKBUTTON);
		event.register(KEYSUMMON);
		event.register(KEYDASH);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				LOCKBUTTON.m_90859_();
				KEYSUMMON.m_90859_();
				KEYDASH.m_90859_();
			}
		}
	}
}
