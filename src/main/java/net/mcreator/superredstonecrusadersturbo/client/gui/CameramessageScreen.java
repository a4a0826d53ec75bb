/*
 * Shows a container screen of translated text lines over a background and two side images, with
 * one button whose press is both sent to the server and run on the client through
 * CameramessageButtonMessage. The constructor copies the level, position and player out of the
 * CameramessageMenu, and the button handler later uses those same values. m_7856_ builds the
 * button, records it in the guistate map and adds it to the screen, while m_7286_ and m_280003_
 * supply the images and the labels.
 */
package net.mcreator.superredstonecrusadersturbo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.network.CameramessageButtonMessage;
import net.mcreator.superredstonecrusadersturbo.world.inventory.CameramessageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CameramessageScreen extends AbstractContainerScreen<CameramessageMenu> {
	/**
	 * This is the same static map object as CameramessageMenu.guistate, so entries put here can be
	 * read through the menu class.
	 */
	private final static HashMap<String, Object> guistate = CameramessageMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with every button press, so the server and client
	 * handlers both see the position held by the menu.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_i_did_it;

	public CameramessageScreen(CameramessageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The labels drawn at y 167 and 180 lie past the 166 set here.
		this.f_97726_ = 342;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("rc:textures/screens/cameramessage.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: what m_280273_ draws goes down first, the superclass
		// draws over it, and m_280072_ draws last on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader color and turning on default blending keeps earlier render state
		// from tinting these images and lets their alpha show; blending is turned off again after
		// the draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Both side images are 211 by 233 and placed from the panel corner f_97735_, f_97736_.
		// This one starts at (+280, +104) and reaches x +491, past the 342 panel width; the next
		// one starts at (-94, -79), above and left of the corner.
		guiGraphics.m_280163_(new ResourceLocation("rc:textures/screens/cameramessage_tw.png"), this.f_97735_ + 280, this.f_97736_ + 104, 0, 0, 211, 233, 211, 233);
		guiGraphics.m_280163_(new ResourceLocation("rc:textures/screens/cameramessage_sp.png"), this.f_97735_ - 94, this.f_97736_ - 79, 0, 0, 211, 233, 211, 233);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass
		// never sees it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each label is a translation key drawn at a fixed x, y with a packed color int passed as
		// is; the body lines share -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_join_a_solo_world_than_rejoin_th"), 125, 8, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_than_join_back_this_server"), 100, 20, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_hello_due_to_a_problem_i_didnt"), 37, 46, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_before_the_prealpha_when_joini"), 31, 57, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_if_you_didnt_open_once_a_single"), 55, 72, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_before_going_into_multiplayer_t"), 16, 86, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_i_know_thats_stupid_and_i_apolo"), 54, 112, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_just_do_it_once_and_until_you_c"), 37, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_youre_good"), 39, 136, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_we_got_the_prealpha_early"), 155, 167, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.rc.cameramessage.label_but_at_what_cost"), 206, 180, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// One click sends button id 0 with the menu position to the server and then runs
		// handleButtonAction with the same values on the client.
		button_i_did_it = Button.m_253074_(Component.m_237115_("gui.rc.cameramessage.button_i_did_it"), e -> {
			RcMod.PACKET_HANDLER.sendToServer(new CameramessageButtonMessage(0, x, y, z));
			CameramessageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 136, this.f_97736_ + 138, 76, 20).m_253136_();
		// The put replaces any earlier entry under this key, and each run of m_7856_ builds a new
		// button.
		guistate.put("button:button_i_did_it", button_i_did_it);
		this.m_142416_(button_i_did_it);
	}
}
