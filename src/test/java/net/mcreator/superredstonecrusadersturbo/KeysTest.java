package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

/** The mod's keys, the custom movement keys and the stand's inputs; stand summon and lock-on. */
class KeysTest {
	/**
	 * Every stand input prints as a command line with this prefix followed by the input name;
	 * inputs() cuts the prefix off.
	 */
	static final String INPUT = "[command] Dev: execute as @s at @s run function rc:stands/sp/normal/inputs/";

	/** A game whose Dev has the stand sp, summoned when asked. */
	static Main withStand(boolean summoned) {
		// The arrow is used by pressing use and releasing it one tick later; the summon press that
		// may follow is released before its one-tick wait.
		Main game = new Main();
		run(game, "/give Dev rc:defaultstandarrow", "press key.use", "wait 1", "release key.use");
		if (summoned)
			run(game, "press key.rc.keysummon", "release key.rc.keysummon", "wait 1");
		return game;
	}

	/**
	 * Order is kept, so tests compare the exact sequence: holding and releasing use gives [l,
	 * l_r].
	 */
	static List<String> inputs(List<String> out) {
		return out.stream().filter(l -> l.startsWith(INPUT)).map(l -> l.substring(INPUT.length())).toList();
	}

	/**
	 * The type id is followed by a space in the match, so only rc:spnormal counts and not a longer
	 * id that starts with it.
	 */
	static long stands(Main game) {
		return game.server().overworld().getAllEntities().stream().filter(e -> e.describe().startsWith("rc:spnormal ")).count();
	}

	@Test
	void summonKeyBringsTheStandOutOncePerPressAndPutsItAway() {
		Main game = new Main();
		run(game, "press key.rc.keysummon", "release key.rc.keysummon");
		// A player without a stand gets nothing from the summon key.
		assertEquals(0, stands(game), "no stand, no summon");
		game = withStand(false);
		// Two presses with no release between them are one press edge, so only one stand appears.
		List<String> out = run(game, "press key.rc.keysummon", "press key.rc.keysummon", "wait 1");
		assertTrue(out.contains("[sound] rc:stand/sp/summon at 0.50 0.50 0.50 volume 1.00 pitch 1.00"), out::toString);
		assertEquals(1, stands(game), "held: one press edge");
		// The summon state is kept twice, in the player-variables capability and in the
		// persistent-data entry stand_on, and both must read true.
		assertTrue(VariablesTest.vars(game.player()).stand_on && game.player().getPersistentData().m_128471_("stand_on"));
		run(game, "/tp Dev ~2 ~ ~", "wait 1");
		// One tick after the player moves two blocks along X, the stand has followed to the
		// asserted position.
		assertTrue(EntitiesTest.look(game, "rc:spnormal").contains("pos=(1.200, 0.000, -1.000)"));
		out = run(game, "release key.rc.keysummon", "press key.rc.keysummon", "release key.rc.keysummon");
		assertTrue(out.contains("[sound] rc:stand/sp/unsummon at 2.50 0.50 0.50 volume 1.00 pitch 1.00"), out::toString);
		assertEquals(0, stands(game));
		// A data_input_state score of 1 blocks the mod keys, so summon then does nothing.
		run(game, "/scoreboard objectives add data_input_state dummy", "/scoreboard players set Dev data_input_state 1", "press key.rc.keysummon", "release key.rc.keysummon");
		assertEquals(0, stands(game), "no keys while data_input_state is 1");
	}

	@Test
	void heldKeysBecomeStandInputsWithReleaseReplayAndSneak() {
		Main game = withStand(true);
		// Each key held for three ticks gives one input on press and one ending in _r on release:
		// use is l, attack is m and middle mouse is x.
		assertEquals(List.of("l", "l_r"), inputs(run(game, "press key.use", "wait 3", "release key.use", "wait 3")));
		assertEquals(List.of("m", "m_r"), inputs(run(game, "press key.attack", "wait 3", "release key.attack", "wait 3")));
		assertEquals(List.of("x", "x_r"), inputs(run(game, "press mouse.middle", "wait 3", "release mouse.middle", "wait 3")));
		// Use and attack held together merge into a single h input instead of l and m.
		assertEquals(List.of("h", "h_r"), inputs(run(game, "press key.use", "press key.attack", "wait 3", "release key.use", "release key.attack", "wait 3")));
		// Holding sneak adds _sneak to the input name on both press and release.
		assertEquals(List.of("l_sneak", "l_sneak_r"), inputs(run(game, "press key.sneak", "press key.use", "wait 3", "release key.use", "wait 3", "release key.sneak")));
		assertTrue(run(game, "press key.jump", "wait 2", "release key.jump", "wait 2").contains("[command] Dev: execute as @s at @s run function rc:general/utilitaries/press_jump_button"));
		// The pkt0 flag reads false again once its input has been handled.
		assertFalse(game.player().getPersistentData().m_128471_("pkt0"), "flags are consumed");
	}

	@Test
	void movementKeysSetTheWasdRotationAndBackBlocks() {
		Main game = withStand(true);
		run(game, "press key.left", "wait 3");
		// Left gives a wasd_rotation of 270; after a moveid reset, back gives 180 and also applies
		// the BLOCKING effect.
		assertEquals(270, game.player().getPersistentData().m_128459_("wasd_rotation"));
		run(game, "release key.left", "/rc moveid reset Dev", "press key.back", "wait 3");
		assertEquals(180, game.player().getPersistentData().m_128459_("wasd_rotation"));
		assertTrue(game.player().m_21023_(RcModMobEffects.BLOCKING.get()));
	}

	@Test
	void dashKeyRunsTheDashOrTheSuperDash() {
		Main game = withStand(true);
		run(game, "/scoreboard objectives add data_dash_count dummy", "/scoreboard objectives add data_sd_count dummy", "/scoreboard players set Dev data_dash_count 1",
				"/scoreboard players set Dev data_sd_count 1");
		List<String> out = run(game, "press key.rc.keydash", "release key.rc.keydash", "wait 1");
		// With a dash count and a super-dash count of 1, a plain press runs the dash particles and
		// the dash function; pressed while sneaking it runs the super-dash function.
		assertTrue(out.contains("[command] Dev: execute as @s at @s run rc particle tile w_dash_tile 5 4 true 0.0 0 0 dash"), out::toString);
		assertTrue(out.contains("[command] Dev: execute as @s at @s run function rc:general/utilitaries/press_dash_button"));
		out = run(game, "press key.sneak", "wait 1", "press key.rc.keydash", "release key.rc.keydash");
		assertTrue(out.stream().anyMatch(l -> l.endsWith("run function rc:general/utilitaries/press_sd_button")), out::toString);
	}

	@Test
	void lockKeyLocksOnTheNearestMobTurnsTheNextInputAndReleases() {
		Main game = withStand(true);
		// With a pig 3 blocks and a cow 8 blocks along X, lock picks the nearer pig, plays the
		// success sound and spawns the lock arrow particle above it.
		List<String> out = run(game, "/summon minecraft:pig ~3 ~ ~", "/summon minecraft:cow ~8 ~ ~", "press key.rc.lockbutton", "release key.rc.lockbutton");
		assertTrue(out.contains("[sound] rc:lock/success at 0.50 0.50 0.50 volume 1.00 pitch 1.00") && out.contains("[particle] client made rc:lockarrow at 3.00 2.00 0.00 age 0/7 sprite rc:lockarrow_0"),
				out::toString);
		// The client's player variables hold the locked X of 3, and the server sets the data_lock
		// score to 1.
		assertEquals(3, VariablesTest.vars(game.client().f_91074_).data_x_lock);
		assertEquals(1, game.server().getScoreboard().scoresOf("Dev").get("data_lock"));
		// The arrow particle lives 7 ticks, so after 9 more ticks it has died at age 8.
		assertTrue(run(game, "wait 9").contains("[particle] client particle died at 3.00 2.00 0.00 age 8/7 sprite rc:lockarrow_3"));
		run(game, "press key.use", "wait 3", "release key.use");
		// The next use input turns the client player toward the pig on +X, which in Minecraft is
		// yaw -90.
		assertEquals(-90, game.client().f_91074_.m_146908_(), 1e-3);
		assertTrue(run(game, "press key.rc.lockbutton", "release key.rc.lockbutton").contains("[sound] rc:lock/cancel at 0.50 0.50 0.50 volume 1.00 pitch 1.00"));
		assertEquals(0, game.server().getScoreboard().scoresOf("Dev").get("data_lock"));
		// With every mob but the player and the stand killed, lock finds no target and plays the
		// fail sound.
		run(game, "/kill @e[type=!minecraft:player,type=!rc:spnormal]");
		assertTrue(run(game, "press key.rc.lockbutton", "release key.rc.lockbutton").contains("[sound] rc:lock/fail at 0.50 0.50 0.50 volume 1.00 pitch 1.00"));
	}

	@Test
	void keysGoToAnOpenScreenInsteadOfTheMappings() {
		Main game = withStand(true);
		// An open screen takes the key events, so no stand inputs run and the summon key leaves
		// the one stand in place.
		game.client().f_91080_ = new Screen(Component.m_237113_("test")) {
		};
		List<String> out = run(game, "press key.use", "press key.rc.keysummon", "wait 3", "release key.use", "release key.rc.keysummon", "wait 2");
		assertEquals(List.of(), inputs(out));
		assertEquals(1, stands(game));
		assertFalse(game.client().f_91066_.f_92095_.m_90857_());
	}
}
