// Stand-in for Minecraft's KeyMapping: a named key that is down while held and counts its clicks.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
	/** Every key mapping by name, vanilla and registered ones. */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
		ALL.put(name, this);
	}

	public String getName() {
		return name;
	}

	public void m_7249_(boolean down) {
		this.down = down;
	}

	public boolean m_90857_() {
		return down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** A press of the key, as the game's click: counted for consumeClick. */
	public void click() {
		clickCount++;
	}

	public KeyModifier getKeyModifier() {
		return KeyModifier.NONE;
	}
}
