// Stand-in for Minecraft's Screen: a screen shown over the game, with its widgets, keys and the modifier-key queries.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int width, height;
	private final List<Button> buttons = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	/** Opens the screen on the client's window, as the game's Screen.init: the widgets are made anew. */
	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = new Font();
		this.width = width;
		this.height = height;
		buttons.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public List<Button> buttons() {
		return buttons;
	}

	@SuppressWarnings("unchecked")
	protected <T> T m_142416_(T widget) {
		if (widget instanceof Button b)
			buttons.add(b);
		return widget;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}

	public void m_280273_(GuiGraphics graphics) {
	}

	/** A key on the screen: Esc (256) closes it, as the game does; other keys do nothing by default. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		f_96541_.setScreen(null);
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
