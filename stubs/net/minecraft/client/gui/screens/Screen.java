// Stand-in for Minecraft's Screen: a screen shown over the game, with the modifier-key queries.
package net.minecraft.client.gui.screens;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	public static boolean m_96638_() {
		return KeyMapping.ALL.containsKey("key.sneak") && KeyMapping.ALL.get("key.sneak").m_90857_();
	}

	public static boolean m_96637_() {
		return false;
	}

	public static boolean m_96639_() {
		return false;
	}
}
