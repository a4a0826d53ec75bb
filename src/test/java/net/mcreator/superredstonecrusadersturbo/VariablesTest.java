/*
 * Checks the mod's player and world variables as the fov, shake and rc commands change them.
 * Values are read on the server player and on the client player, so syncing is covered. vars reads
 * an entity's player-variables capability, and MapVariables.get reads the world values from either
 * level. The fov tests trace a change step by step, the shake tests read the queue string in
 * camer_shake, and the last tests check logging out and a bad argument.
 */
package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/** Player and world variables through the fov, shake and rc commands, and the logout cleanup. */
class VariablesTest {
	/**
	 * Gives null when the entity has no player-variables capability.
	 */
	static RcModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void settingsCommandsSetTheWorldValuesAndReachTheClient() {
		Main game = new Main();
		// Each rc setting prints a confirmation, and the wall distance is shown as a double
		// followed by blocks.
		List<String> out = run(game, "/rc damagereducer 0.8", "/rc invisiblewalldistance 6", "/rc wallbouncestrength 0.5");
		assertEquals(List.of("[chat] Damage Reducer set to: 0.8", "[chat] Invisible Wall Distance set to: 6.0 blocks", "[chat] Wall Bounce Strength set to: 0.5"), out);
		RcModVariables.MapVariables server = RcModVariables.MapVariables.get(game.server().overworld());
		RcModVariables.MapVariables client = RcModVariables.MapVariables.get(game.client().level);
		// stun_reducer_factor is not set here and stays 1.0; the three set values also reach the
		// client level.
		assertEquals(List.of(0.8, 6.0, 0.5, 1.0), List.of(server.damage_reducer_factor, server.invisible_wall_distance, server.wall_bounce_strength, server.stun_reducer_factor));
		assertEquals(List.of(0.8, 6.0, 0.5), List.of(client.damage_reducer_factor, client.invisible_wall_distance, client.wall_bounce_strength));
	}

	@Test
	void fovChangeStepsFromTheEnabledFovToItsGoalAndReachesTheClient() {
		Main game = new Main();
		// Enabling starts fov0 at 70.
		run(game, "/fov enable true");
		assertEquals(70, vars(game.player()).fov0);
		// A change of 10 over 20 ticks, linear: the first 0.5 step lands at once, 18 more steps
		// give 79.5, and the last gives 80, which the client then holds too.
		run(game, "/fov change 10 20 false linear");
		assertEquals(70.5, vars(game.player()).fov0);
		run(game, "wait 18");
		assertEquals(79.5, vars(game.player()).fov0, 1e-9);
		run(game, "wait 1");
		assertEquals(80, vars(game.player()).fov0);
		assertEquals(80, vars(game.client().f_91074_).fov0);
		// With true, 50 is the goal and is reached from 80 over the steps; with false, -20 is
		// relative, so 50 goes to 30.
		run(game, "/fov change 50 10 true easeoutquad", "wait 9");
		assertEquals(50, vars(game.player()).fov0, 1e-9);
		run(game, "/fov change -20 10 false easeinoutsine", "wait 9");
		assertEquals(30, vars(game.player()).fov0, 1e-9);
		run(game, "/fov set 90");
		assertEquals(90, vars(game.client().f_91074_).fov0);
		// Cancelling right after a change keeps only its first step, so 90 becomes 90.5.
		run(game, "/fov change 10 20 false linear", "/fov cancel", "wait 5");
		assertEquals(90.5, vars(game.player()).fov0);
	}

	@Test
	void fovLayersCountEnablesAndClearAtZero() {
		Main game = new Main();
		// Two enables and one disable leave one layer, with the set 100 in place. Two more
		// disables bring the layers to 0, not below, and clear fov_custom and fov0.
		run(game, "/fov enable true", "/fov enable true", "/fov set 100", "/fov enable false");
		assertEquals(1, vars(game.player()).fov_layers);
		assertTrue(vars(game.player()).fov_custom);
		assertEquals(100, vars(game.player()).fov0);
		run(game, "/fov enable false", "/fov enable false");
		assertEquals(0, vars(game.player()).fov_layers);
		assertFalse(vars(game.client().f_91074_).fov_custom);
		assertEquals(0, vars(game.player()).fov0);
	}

	@Test
	void shakeMovesTheOffsetsAndReturnsToRest() {
		Main game = new Main();
		run(game, "/gamerule doRcDebug true");
		// With doRcDebug on, a running shake prints its state on the action bar and moves shake_x
		// off 0.
		List<String> out = run(game, "/shake set 0.3 1 0 10 40 0", "wait 5");
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[actionbar] current,5end,50.0amplitude,0.3")), out::toString);
		assertNotEquals(0, vars(game.player()).shake_x);
		// camer_shake starts with the queue count between dollar signs. Adding a second shake
		// makes it $2$; after 6 ticks the shorter one has ended and $1$ is left.
		run(game, "/shake set 0.1 2 0 0 5 0");
		assertTrue(vars(game.player()).camer_shake.startsWith("$2$,"), vars(game.player()).camer_shake);
		run(game, "wait 6");
		assertTrue(vars(game.player()).camer_shake.startsWith("$1$,"), vars(game.player()).camer_shake);
		// When all shakes end, camer_shake returns to "0" and the offsets, on the client too,
		// return to 0.
		run(game, "wait 40", "/gamerule doRcDebug false");
		assertEquals("0", vars(game.player()).camer_shake);
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(vars(game.player()).shake_x, vars(game.player()).shake_y, vars(game.client().f_91074_).shake_r));
	}

	@Test
	void twinShakesQueuedTogetherBothRun() {
		Main game = new Main();
		run(game, "/shake set 0.3 1 0 10 40 0", "/shake set 0.1 2 0 0 5 0", "/shake set 0.1 2 0 0 5 0", "wait 2");
		// Three shakes queued in the same tick all stay queued, each as its own #current entry
		// after the $3$ count.
		assertTrue(vars(game.player()).camer_shake.matches("\\$3\\$,#current,3end.*#current,2end.*#current,2end.*"), vars(game.player()).camer_shake);
	}

	@Test
	void shakeCancelEndsTheLoop() {
		Main game = new Main();
		// Cancel empties the queue but leaves shake_x where it was rather than setting it to 0.
		run(game, "/shake set 0.3 1 0 10 40 0", "wait 3", "/shake cancel");
		double x = vars(game.player()).shake_x;
		run(game, "wait 5");
		assertEquals("0", vars(game.player()).camer_shake);
		assertEquals(x, vars(game.player()).shake_x);
	}

	@Test
	void logoutResetsThePlayersState() {
		Main game = new Main();
		run(game, "/fov enable true", "/shake set 0.3 1 0 10 40 0", "/delay add \"tellraw @s \\\"x\\\"\" 100 a", "wait 2");
		// move_id is set by hand so the test can check that logging out clears it too.
		game.player().getPersistentData().m_128359_("move_id", "jab");
		Main.takeOutput();
		// Removing the player from the player list runs the logout handling. It disables fov as
		// Dev, calls the death/respawn/leave function (unknown in this world), and resets move_id,
		// the delay queue, the shake and the fov layers.
		game.server().m_6846_().remove(game.player());
		List<String> out = Main.takeOutput();
		assertTrue(out.contains("[command] Dev: fov enable false"), out::toString);
		assertTrue(out.contains("[command]   Unknown function rc:general/utilitaries/on_player_death_respawn_leave"), out::toString);
		assertEquals("0", game.player().getPersistentData().m_128461_("move_id"));
		assertEquals("0", game.player().getPersistentData().m_128461_("data_comm_delay"));
		assertEquals("0", vars(game.player()).camer_shake);
		assertEquals(0, vars(game.player()).fov_layers);
		assertEquals(0, vars(game.player()).shake_y);
	}

	@Test
	void wrongFovArgumentChangesNothing() {
		Main game = new Main();
		// A non-number goal fails parsing, so no change starts and no easing is stored.
		assertEquals(List.of("[error] Expected double", "[error] ...ov change x 20 false linear<--[HERE]"), run(game, "/fov change x 20 false linear"));
		assertEquals("", vars(game.player()).fov_easing);
	}
}
