/*
 * Holds run, the helper every test class uses to feed a game console lines and collect the output.
 * The rest tests mod loading, the /delay queue, /despawn and how command errors read. The delay
 * tests show that entries fire by countdown, that a fired command can cancel other entries, and
 * that two equal entries both fire.
 */
package net.mcreator.superredstonecrusadersturbo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/** The game as the start runs it: the mod loads, /delay and /despawn work, and errors read as the game's. */
class StartTest {
	/** Starts a game and feeds it console lines; returns what they printed. */
	static List<String> run(Main game, String... lines) {
		// Output is gathered in one place shared by all games, so anything left from setup or an
		// earlier call would leak into the result.
		Main.takeOutput();
		for (String line : lines)
			game.input(line);
		return Main.takeOutput();
	}

	@Test
	void modLoadsAndGameStopsOnQuit() {
		// Drains earlier output so boot holds only what starting this game printed.
		Main.takeOutput();
		Main game = new Main();
		List<String> boot = Main.takeOutput();
		assertTrue(boot.contains("[server] Dev joined the game"), boot::toString);
		game.input("quit");
		assertFalse(game.isRunning());
		// Loading logs the sound events, the particle type and the game rule the mod registers,
		// then the loaded line.
		assertTrue(Main.loadLog().stream().anyMatch(l -> l.startsWith("[registry] minecraft:sound_event: 33 from rc: rc:lock/success")));
		assertTrue(Main.loadLog().contains("[registry] minecraft:particle_type: 1 from rc: rc:lockarrow"));
		assertTrue(Main.loadLog().contains("[registry] game rule doRcDebug = false"));
		assertTrue(Main.loadLog().contains("[loader] Mod rc loaded"));
	}

	@Test
	void delayedCommandRunsWhenItsCountdownEndsAndCancelDropsIt() {
		Main game = new Main();
		// Entry a runs tellraw hi after 40; entry b would run after 10 but is cancelled at once.
		run(game, "/delay add \"tellraw @s \\\"hi\\\"\" 40 a", "/delay add \"tellraw @s \\\"never\\\"\" 10 b", "/delay cancel b");
		// Thirty-eight ticks are not enough; the next wait makes hi appear, run as Dev at Dev's
		// position.
		assertFalse(run(game, "wait 38").contains("[chat] hi"));
		List<String> out = run(game, "wait 1");
		assertTrue(out.contains("[chat] hi"), out::toString);
		assertTrue(out.contains("[command] Dev: execute as @s at @s run tellraw @s \"hi\""));
		assertFalse(run(game, "wait 20").contains("[chat] never"));
		// Once the queue is empty, data_comm_delay reads "0".
		assertEquals("0", game.player().getPersistentData().m_128461_("data_comm_delay"));
	}

	@Test
	void aHyphenInTheNameKeepsTheCountdown() {
		Main game = new Main();
		// A name with a hyphen counts down normally: nothing after 1 tick, and hi after 20.
		assertFalse(run(game, "/delay add \"tellraw @s \\\"hi\\\"\" 20 a-b", "wait 1").contains("[chat] hi"));
		assertTrue(run(game, "wait 19").contains("[chat] hi"));
	}

	@Test
	void aFiredCommandCancelsEntriesCountedBeforeAndAfterIt() {
		Main game = new Main();
		// At 5 ticks b cancels a and e cancels c, entries queued on either side of them, so at 20
		// only d prints.
		run(game, "/delay add \"tellraw @s \\\"a\\\"\" 20 a", "/delay add \"delay cancel a\" 5 b", "/delay add \"delay cancel c\" 5 e",
				"/delay add \"tellraw @s \\\"c\\\"\" 20 c", "/delay add \"tellraw @s \\\"d\\\"\" 20 d");
		List<String> out = run(game, "wait 25");
		assertEquals(List.of("[chat] d"), out.stream().filter(l -> l.startsWith("[chat]")).toList());
	}

	@Test
	void twinEntriesBothRun() {
		Main game = new Main();
		// Two entries both named a with the same command both fire, and at 10 ticks they come
		// before x at 20.
		run(game, "/delay add \"tellraw @s \\\"x\\\"\" 20 x", "/delay add \"tellraw @s \\\"a\\\"\" 10 a", "/delay add \"tellraw @s \\\"a\\\"\" 10 a");
		assertEquals(List.of("[chat] a", "[chat] a", "[chat] x"), run(game, "wait 25").stream().filter(l -> l.startsWith("[chat]")).toList());
	}

	@Test
	void debugRuleShowsTheCountdown() {
		Main game = new Main();
		run(game, "/gamerule doRcDebug true");
		List<String> out = run(game, "/delay add \"tellraw @s \\\"x\\\"\" 3 a", "/delay add \"tellraw @s \\\"y\\\"\" 5 b", "wait 1");
		// With doRcDebug on, the action bar lists each entry with its remaining count: first a in
		// 2.0 alone, then a in 1.0 | b in 4.0.
		assertTrue(out.contains("[actionbar] a in 2.0 | "), out::toString);
		assertTrue(out.contains("[actionbar] a in 1.0 | b in 4.0 | "), out::toString);
		game.input("/gamerule doRcDebug false");
	}

	@Test
	void despawnRemovesTheSelectedEntitiesOnly() {
		Main game = new Main();
		run(game, "/summon minecraft:pig ~ ~ ~", "/summon minecraft:pig ~2 ~ ~", "/summon minecraft:cow ~ ~ ~1", "/despawn @e[type=minecraft:pig]");
		// Only the two pigs go; the player and the cow stay, in that order.
		List<String> types = game.server().overworld().getAllEntities().stream().map(Entity::describe).map(d -> d.split(" ")[0]).toList();
		assertEquals(List.of("minecraft:player", "minecraft:cow"), types);
		run(game, "/despawn @e[type=minecraft:zombie]");
		// A selector that matches nothing removes nothing, which leaves the player and the cow.
		assertEquals(2, game.server().overworld().getAllEntities().size());
	}

	@Test
	void wrongArgumentsAndUnknownCommandsAnswerAsTheGame() {
		Main game = new Main();
		// Errors print as two lines: the message, then the input up to the failure point followed
		// by <--[HERE].
		assertEquals(List.of("[error] Expected double", "[error] ...y add \"x\" notanumber a<--[HERE]"), run(game, "/delay add \"x\" notanumber a"));
		assertEquals(List.of("[error] Unknown or incomplete command, see below for error", "[error] nosuch<--[HERE]"), run(game, "/nosuch"));
	}
}
