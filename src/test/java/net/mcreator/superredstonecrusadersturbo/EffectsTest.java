/*
 * Checks the mod's effects by driving a fresh game for each test with commands and waits, then
 * reading the log lines run returns together with the entity's state. Durations in commands are
 * seconds, and the waits and expected counts are in ticks at 20 per second. count, the one helper,
 * tallies exact log lines and is also used by HitsTest.
 */
package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/** The six mob effects and the procedures they start, tick and end. */
class EffectsTest {
	/**
	 * Exact equality only: a partial line or one extra space counts as 0, so expected strings must
	 * be copied whole.
	 */
	static long count(List<String> lines, String line) {
		return lines.stream().filter(line::equals).count();
	}

	@Test
	void stunTicksItsProcedureForItsDurationOnPlayersAndMobs() {
		Main game = new Main();
		run(game, "/summon minecraft:pig ~2 ~ ~");
		// 2 seconds is 40 ticks for Dev and 1 second is 20 for the pig; waiting 41 lets both run
		// out, and the tick function is expected once per tick, 40 and 20 times.
		List<String> out = run(game, "/effect give @s rc:stun 2", "/effect give @e[type=minecraft:pig] rc:stun 1", "wait 41");
		assertEquals(40, count(out, "[command] Dev: execute as @s at @s run function rc:general/stun/stun_tick"));
		assertEquals(20, count(out, "[command] Pig: execute as @s at @s run function rc:general/stun/stun_tick"));
		// On expiry Dev is left with 2 ticks of weakness at amplifier 255, and the stun removal is
		// logged.
		assertTrue(out.contains("[effect] Dev +minecraft:weakness 2 ticks, amplifier 255") && out.contains("[effect] Dev -rc:stun"), out::toString);
		assertFalse(game.player().m_21023_(RcModMobEffects.STUN.get()));
	}

	@Test
	void incomboEndDropsTheCombo() {
		Main game = new Main();
		// Seeds 3 hits so the drop message has a count to report; it prints as 3.0.
		game.player().getPersistentData().m_128347_("data_combo_hits", 3);
		List<String> out = run(game, "/effect give @s rc:incombo 1", "wait 20");
		assertTrue(out.contains("[actionbar] Combo Dropped! Hits : 3.0"), out::toString);
		assertTrue(out.contains("[command] Dev: execute as @s at @s run function rc:general/combo/combo_dropped"));
		// Ending the effect resets both the stored hits and the data_lmhx score to 0.
		assertEquals(0, game.player().getPersistentData().m_128459_("data_combo_hits"));
		assertEquals(0, game.server().getScoreboard().scoresOf("Dev").get("data_lmhx"));
	}

	@Test
	void blockingKeepsInvulnerableAndSlowsWhileLocked() {
		Main game = new Main();
		// One tick into blocking, the player is marked blocking and invulnerable but not slowed.
		run(game, "/effect give @s rc:blocking 1", "wait 1");
		assertTrue(game.player().getPersistentData().m_128471_("is_blocking"));
		assertTrue(game.player().m_21023_(RcModMobEffects.INVULNERABLE.get()));
		assertFalse(game.player().m_21023_(MobEffects.f_19597_));
		// Slowness at amplifier 3 comes only once data_lock is 1; the objective must be added
		// before a score can be set on it.
		List<String> out = run(game, "/scoreboard objectives add data_lock dummy", "/scoreboard players set @s data_lock 1", "wait 1");
		assertTrue(out.contains("[effect] Dev +minecraft:slowness 1 ticks, amplifier 3"), out::toString);
	}

	@Test
	void superdashFliesPlaysItsLoopAndReleasesAtTheEnd() {
		Main game = new Main();
		game.client().f_91074_.m_146926_(50);
		List<String> out = run(game, "wait 1", "/effect give @s rc:superdash 3");
		assertTrue(out.contains("[command] Dev: execute as @s at @s run shake set 0.3 1 0 10 60 0"), out::toString);
		assertTrue(out.contains("[command] Dev: execute as @s at @s run function rc:general/utilitaries/dash/effect_sd_pre"));
		// 41 ticks into a 60-tick effect the loop sound has played on the first tick and at 20 and
		// 40, hence 3.
		out = run(game, "wait 41");
		assertEquals(3, count(out, "[command] Dev: execute as @s at @s run playsound rc:generic/action/sdash/loop_high player @s ~ ~ ~ 0.15 1 0.15"), "first tick, then every 20");
		assertTrue(out.contains("[command] Dev: rc particle photon @s \"rc:z_sd_aura__5\" -3 0 0 0 entity"));
		assertTrue(game.player().m_21255_(), "forced flight keeps it fall-flying on the ground");
		// 60 ticks in all reaches the end, where the cancel function runs; two more ticks pass
		// before flight is checked to be off.
		out = run(game, "wait 19");
		assertTrue(out.contains("[command] Dev: execute as @s at @s run function rc:general/utilitaries/dash/effect_sd_cancel"));
		run(game, "wait 2");
		assertFalse(game.player().m_21255_());
	}

	@Test
	void invulnerableAndMotionShowAndExpire() {
		Main game = new Main();
		run(game, "/effect give @s rc:invulnerable 1", "/effect give @s rc:motion 1");
		// look lists each effect with its remaining ticks and amplifier, so 1 second shows as
		// 20t,0.
		assertTrue(StartTest.run(game, "look").get(0).contains("effects=rc:invulnerable(20t,0),rc:motion(20t,0)"));
		run(game, "wait 20");
		// Both 20-tick effects are gone after 20 ticks, leaving the map empty.
		assertTrue(((LivingEntity) game.player()).getActiveEffectsMap().isEmpty());
	}

	@Test
	void unknownEffectIsRefused() {
		Main game = new Main();
		// An unknown effect id fails while parsing, giving exactly two error lines and nothing
		// else.
		assertEquals(List.of("[error] Can't find element 'rc:nosuch' of type 'minecraft:mob_effect'", "[error] ...t give @s rc:nosuch 1<--[HERE]"), run(game, "/effect give @s rc:nosuch 1"));
	}
}
