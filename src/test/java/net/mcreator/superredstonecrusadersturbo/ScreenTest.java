/*
 * Opens the camera message screen with /camera transition and checks what the client prints for
 * it: the opened menu, its song at the player's position, its labels, texture and button. Closing
 * is checked both by clicking the button and by key codes, and a missing player is checked to open
 * nothing.
 */
package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.superredstonecrusadersturbo.world.inventory.CameramessageMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.main.Main;

/** /camera transition, the camera message menu, its screen and its button. */
class ScreenTest {
	@Test
	void cameraTransitionOpensTheScreenWithTheSongAndItsLabels() {
		Main game = new Main();
		run(game, "/tp Dev 3 0 -2");
		// The screen line prints the open screen's contents; the song plays at the block centre of
		// the teleport target 3 0 -2, which is 3.5 0.5 -1.5.
		List<String> out = run(game, "/camera transition Dev", "screen");
		assertTrue(out.contains("[server] Dev opened menu rc:cameramessage") && out.contains("[sound] rc:gui/camera_message/song at 3.50 0.50 -1.50 volume 1.00 pitch 1.00"), out::toString);
		assertTrue(out.contains("[screen]   label \"You're good\" at 39,136"));
		assertTrue(out.contains("[screen]   texture rc:textures/screens/cameramessage.png at 42,37 size 342x166"));
		assertTrue(out.contains("[screen]   button \"I did it\" at 178,175 size 76x20"));
		// There are eleven labels, and none shows a missing or raw translation key.
		assertEquals(11, out.stream().filter(l -> l.startsWith("[screen]   label")).count());
		assertTrue(out.stream().noneMatch(l -> l.contains("MISSING") || l.contains("gui.rc.")), out::toString);
		CameramessageMenu menu = (CameramessageMenu) ((AbstractContainerScreen<?>) game.client().f_91080_).getMenu();
		// The menu keeps the player's block coordinates, 3 0 -2.
		assertEquals(List.of(3, 0, -2), List.of(menu.x, menu.y, menu.z));
	}

	@Test
	void theButtonClosesTheScreenAndTheMenu() {
		Main game = new Main();
		run(game, "/camera transition Dev");
		List<String> out = run(game, "click I did it");
		assertTrue(out.contains("[server] Dev closed menu rc:cameramessage") && out.contains("[screen] closed Cameramessage"), out::toString);
		assertNull(game.client().f_91080_);
		assertNull(game.player().getContainerMenu());
	}

	@Test
	void escapeClosesItAndOtherKeysDoNot() {
		Main game = new Main();
		// Key 65 is GLFW's A and leaves the screen open; 256 is GLFW's escape, which closes both
		// the screen and the server menu.
		run(game, "/camera transition Dev", "key 65");
		assertTrue(game.client().f_91080_ != null);
		run(game, "key 256");
		assertNull(game.client().f_91080_);
		assertNull(game.player().getContainerMenu());
	}

	@Test
	void noSuchPlayerOpensNothing() {
		Main game = new Main();
		// An unknown player name gives no screen, no screen lines and no sound.
		List<String> out = run(game, "/camera transition nobody");
		assertNull(game.client().f_91080_);
		assertTrue(out.stream().noneMatch(l -> l.startsWith("[screen]") || l.startsWith("[sound]")), out::toString);
	}
}
