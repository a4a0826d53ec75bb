/*
 * Checks the creative tabs in the load log, the stand arrow, the stand disc, the harpoon's model
 * and the /rc getstand and /rc moveid commands. stand joins the stand from the player's variables
 * with the stand and stand_var persistent entries, and hand turns the selected stack into text, so
 * each check compares one string.
 */
package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

/** Items, creative tabs, the stand arrow and disc, /rc getstand and /rc moveid. */
class ItemsTest {
	static String stand(Main game) {
		// Read as variable/stand/variant, for example sp/sp/normal after an arrow.
		return VariablesTest.vars(game.player()).stand + "/" + game.player().getPersistentData().m_128461_("stand") + "/" + game.player().getPersistentData().m_128461_("stand_var");
	}

	static String hand(Main game) {
		return game.player().m_150109_().getSelected().toString();
	}

	@Test
	void creativeTabsListTheirItemsInTheCodesOrder() {
		new Main();
		// Tabs come from the log written while Main starts, so the game itself is not kept.
		List<String> tabs = Main.loadLog().stream().filter(l -> l.startsWith("[registry] creative tab")).toList();
		assertEquals(List.of("[registry] creative tab rc:rc_weaponstab \"RC Weapons\": rc:berling, rc:harpoon", "[registry] creative tab rc:standarrowstab \"Stand Arrows\": rc:defaultstandarrow",
				"[registry] creative tab rc:rc_utilstab \"RC Utils\": rc:standdisc"), tabs);
	}

	@Test
	void standArrowGivesTheStandOnceAndIsUsedUp() {
		Main game = new Main();
		// Two arrows: one use gives stand sp, plays use sound and music, and leaves x1.
		List<String> out = run(game, "/give Dev rc:defaultstandarrow 2", "press key.use", "wait 1", "release key.use");
		assertEquals("sp/sp/normal", stand(game));
		// The client's copy of the variables also shows sp.
		assertEquals("sp", VariablesTest.vars(game.client().f_91074_).stand);
		assertTrue(out.contains("[sound] rc:item/stand_arrow/use at 0.50 0.50 0.50 volume 1.00 pitch 1.00") && out.contains("[sound] rc:stand/sp/arrow_music at 0.50 0.50 0.50 volume 1.00 pitch 1.00"),
				out::toString);
		assertTrue(hand(game).startsWith("rc:defaultstandarrow x1"));
		// A second use with a stand already held prints nothing and keeps the arrow.
		assertTrue(run(game, "press key.use", "wait 1", "release key.use").isEmpty());
		assertTrue(hand(game).startsWith("rc:defaultstandarrow x1"));
		// getstand prints five chat lines: two rules, owner, stand and variant.
		assertEquals(List.of("[chat] [---------------------------]", "[chat] Owner : Dev", "[chat] Stand : sp", "[chat] Variant type : normal", "[chat] [---------------------------]"),
				run(game, "/rc getstand Dev").stream().filter(l -> l.startsWith("[chat]")).toList());
	}

	@Test
	void standDiscTakesTheStandOnce() {
		Main game = new Main();
		// The disc sets both names to none, variant still normal, and stand_on false.
		run(game, "/give Dev rc:defaultstandarrow", "press key.use", "wait 1", "/give Dev rc:standdisc", "press key.use", "wait 1");
		assertEquals("none/none/normal", stand(game));
		assertFalse(game.player().getPersistentData().m_128471_("stand_on"));
		assertTrue(run(game, "/rc getstand Dev").contains("[chat] Stand : none"));
		// A second disc use with no stand prints nothing.
		assertTrue(run(game, "press key.use", "wait 1").isEmpty());
	}

	@Test
	void moveIdIsSetAndResetThroughTheStandsCancelFunction() {
		Main game = new Main();
		run(game, "/give Dev rc:defaultstandarrow", "press key.use", "wait 1", "/rc moveid set Dev jab");
		assertEquals("jab", game.player().getPersistentData().m_128461_("move_id"));
		// reset runs the stand's move_cancel function for the current move, then sets the id to
		// the string 0.
		assertTrue(run(game, "/rc moveid reset Dev").contains("[command] Dev: execute as @s at @s run function rc:stands/sp/normal/move_cancel/jab"));
		assertEquals("0", game.player().getPersistentData().m_128461_("move_id"));
	}

	@Test
	void harpoonIsDrawnFromItsGeckoLibModel() {
		Main game = new Main();
		run(game, "/give Dev rc:harpoon", "/give Dev rc:berling");
		// The harpoon's text carries its GeckoLib render info; berling in slot 1 has none.
		assertEquals("rc:harpoon x1 render: model=rc:geo/harpoon_model.geo.json texture=rc:textures/item/harpoon_normal.png animations=rc:animations/harpoon_model.animation.json playing=procedureController:none",
				hand(game));
		assertEquals("rc:berling x1", game.player().m_150109_().items().get(1).toString());
	}

	@Test
	void getstandOfNobodyFailsWithTheSelectorsError() {
		Main game = new Main();
		// Only chat and error lines are kept: the selector error comes alone, with no stand
		// report.
		assertEquals(List.of("[error] No entity was found"),
				run(game, "/rc getstand nobody").stream().filter(l -> l.startsWith("[chat]") || l.startsWith("[error]")).toList());
	}
}
