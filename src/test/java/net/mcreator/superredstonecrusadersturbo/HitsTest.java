/*
 * Checks the hit command, manual and hitbox forms, against summoned pigs and cows: health, stun
 * and incombo durations, combo and knockdown counts, blocking, armour and clashes between
 * hitboxes. HIT fixes Dev as attacker and the first pig as victim; each test adds damage, stun
 * ticks, a success command, a level such as l, m or low and two flags, then optional knockdown
 * arguments. pig finds the victim by its describe text, and EffectsTest.count tallies log lines. A
 * pig starts at 10 health, Dev at 20.
 */
package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.superredstonecrusadersturbo.entity.DamagehitboxEntity;
import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;

/** /hit manually and /hit hitbox: damage, stun, combos, knock-downs, blocks, armour, clashes. */
class HitsTest {
	/**
	 * The trailing space lets each test append its arguments straight on.
	 */
	static final String HIT = "/hit manually Dev @e[type=minecraft:pig,limit=1] ";

	static LivingEntity pig(Main game) {
		// Null once no pig is left, which the lethal-hit test checks.
		return (LivingEntity) game.server().overworld().getAllEntities().stream().filter(e -> e.describe().startsWith("minecraft:pig ")).findFirst().orElse(null);
	}

	@Test
	void manualHitDamagesStunsAndCountsTheComboWhichReducesTheNextHit() {
		Main game = new Main();
		// Damage 4 takes the pig from 10 to 6; stun 10 gives the pig a 10-tick stun and Dev a
		// 10-tick incombo, and the success command prints hit once.
		List<String> out = run(game, "/summon minecraft:pig ~2 ~ ~", HIT + "4 10 \"tellraw @a \\\"hit\\\"\" l false false");
		assertTrue(out.contains("[chat] hit"), out::toString);
		assertEquals(6, pig(game).m_21223_());
		assertEquals(10, pig(game).m_21124_(RcModMobEffects.STUN.get()).m_19557_());
		assertEquals(10, game.player().m_21124_(RcModMobEffects.INCOMBO.get()).m_19557_());
		// damagereducer 0.5 halves later hits: two 4-damage hits cost 2 each, 6 to 2.
		run(game, "wait 1", "/rc damagereducer 0.5");
		assertEquals(1, game.player().getPersistentData().m_128459_("data_combo_hits"));
		run(game, HIT + "4 10 \"\" l false false", HIT + "4 10 \"\" l false false", "wait 1");
		assertEquals(6 - 2 - 2, pig(game).m_21223_(), 1e-6);
		// Two hits in one tick raise the combo from 1 only to 2.
		assertEquals(2, game.player().getPersistentData().m_128459_("data_combo_hits"), "one more hit a tick");
	}

	@Test
	void knockdownsFollowTheAttackersStateAndTheGroundCommandRunsOnce() {
		Main game = new Main();
		run(game, "/summon minecraft:pig ~2 ~ ~");
		// air_knockdown needs the attacker in state 1, which Dev is not, so no knockdown flag is
		// set.
		run(game, HIT + "1 10 \"\" l false false air_knockdown \"\" false \"tellraw @a \\\"ground\\\"\" false");
		assertFalse(pig(game).getPersistentData().m_128471_("data_is_in_knockdown"), "air knockdown needs state 1");
		// ground_knockdown sets the flag, stretches the stun to 60 ticks and raises Dev's
		// data_knockdown to 1.
		run(game, HIT + "1 10 \"\" l false false ground_knockdown \"\" false \"tellraw @a \\\"ground\\\"\" false");
		assertTrue(pig(game).getPersistentData().m_128471_("data_is_in_knockdown"));
		assertEquals(60, pig(game).m_21124_(RcModMobEffects.STUN.get()).m_19557_());
		assertEquals(1, game.player().getPersistentData().m_128459_("data_knockdown"));
		List<String> out = run(game, "wait 5");
		// Within 5 ticks the ground command prints once and the pig is marked as having touched
		// ground.
		assertEquals(1, out.stream().filter(l -> l.equals("[chat] ground")).count(), out::toString);
		assertTrue(pig(game).getPersistentData().m_128471_("data_has_touched_ground"));
		// absolute_knockdown keeps the stun at 60.
		run(game, HIT + "1 10 \"\" l false false absolute_knockdown \"\" false \"\" false");
		assertEquals(60, pig(game).m_21124_(RcModMobEffects.STUN.get()).m_19557_());
	}

	@Test
	void aSecondKnockdownRunsItsGroundCommandAgain() {
		Main game = new Main();
		run(game, "/summon minecraft:pig ~2 ~ ~");
		// Stun 5 and 40-tick waits let each knockdown land and end before the next.
		String knockdown = HIT + "1 5 \"\" l false false ground_knockdown \"\" false \"tellraw @a \\\"landed\\\"\" false";
		assertEquals(1, EffectsTest.count(run(game, knockdown, "wait 40"), "[chat] landed"));
		List<String> out = run(game, knockdown, "wait 40");
		// The second knockdown prints landed once more, so landing is not carried over from the
		// first.
		assertEquals(1, EffectsTest.count(out, "[chat] landed"), out::toString);
	}

	@Test
	void hitboxHitsWhatIsInsideOncePerTickButNotItsOwnerOrAvoidedTypesAndExpires() {
		Main game = new Main();
		// Pig 1 block away, cow 5 away, and a tile kept alive with Datadie -1; debug mode draws
		// the box with flame particles.
		run(game, "/summon minecraft:pig ~1 ~ ~", "/summon minecraft:cow ~5 ~ ~", "/summon rc:tileentity ~1 ~ ~ {Datadie:-1}", "/gamerule doRcDebug true");
		// Box size 3 by 2 owned by Dev; the 5 after the stun ticks is the expiry, stored as
		// DATA_expire_hitbox as the last test shows.
		List<String> out = run(game, "/hit hitbox 3 2 Dev 4 10 5 3 \"\" l false false", "wait 1");
		// One manual hit for the pig in the first tick; the selector skips other hitboxes and
		// rc_inv-tagged entities.
		assertEquals(1, out.stream().filter(l -> l.startsWith("[command] Pig: execute as @s[type=!rc:damagehitbox,tag=!rc_inv] run hit manually")).count(), out::toString);
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[particle] minecraft:flame at -1.50 -1.00 -1.50")));
		assertEquals(6, pig(game).m_21223_());
		// The owner keeps all 20 health.
		assertEquals(20, game.player().m_21223_());
		run(game, "/gamerule doRcDebug false", "wait 1");
		// Debug off, one more tick hits the pig again, 6 to 2.
		assertEquals(2, pig(game).m_21223_(), "hit again on the box's next effect tick");
		run(game, "wait 5");
		// Within 5 more ticks the box has expired, and the cow outside it still has its 10 health.
		assertFalse(game.server().overworld().getAllEntities().stream().anyMatch(e -> e.describe().startsWith("rc:damagehitbox")));
		assertEquals(10, ((LivingEntity) game.server().overworld().getAllEntities().stream().filter(e -> e.describe().startsWith("minecraft:cow")).findFirst().get()).m_21223_());
	}

	@Test
	void blockingAndArmourTurnHitsAside() {
		Main game = new Main();
		// Two seconds of blocking, given 2 ticks to take hold.
		run(game, "/summon minecraft:pig ~2 ~ ~", "/effect give @e[type=minecraft:pig,limit=1] rc:blocking 2", "wait 2");
		// An m hit is fully blocked: no damage, no stun.
		run(game, HIT + "4 10 \"\" m false false");
		assertEquals(10, pig(game).m_21223_());
		assertFalse(pig(game).m_21023_(RcModMobEffects.STUN.get()));
		run(game, HIT + "4 10 \"\" low false false");
		assertEquals(6, pig(game).m_21223_(), "a low hit lands on a standing grounded blocker");
		// Effects cleared, data_armor set and blocking unset through ForgeData; the armoured pig
		// takes 2 (6 to 4), no stun, and runs armored_hit.
		run(game, "/effect clear @e[type=minecraft:pig]", "/data merge entity @e[type=minecraft:pig,limit=1] {ForgeData:{data_armor:1d,is_blocking:0b}}");
		List<String> out = run(game, HIT + "2 10 \"\" m false false");
		assertEquals(4, pig(game).m_21223_());
		assertFalse(pig(game).m_21023_(RcModMobEffects.STUN.get()));
		assertTrue(out.contains("[command] Pig: execute as @s at @s run function rc:general/stun/armored_hit"), out::toString);
	}

	@Test
	void aHitLandsOnceTheBlockEndsButNotWhileARefreshedBlockLasts() {
		Main game = new Main();
		// Here the pig attacks Dev.
		String hit = "/hit manually @e[type=minecraft:pig,limit=1] Dev 4 10 \"tellraw @a \\\"landed\\\"\" l false false";
		// Blocking for 1 second, then 2, leaves the longer block, so the next hit is blocked.
		run(game, "/summon minecraft:pig ~2 ~ ~", "/effect give Dev rc:blocking 1", "/effect give Dev rc:blocking 2", "wait 1");
		assertFalse(run(game, hit).contains("[chat] landed"));
		// After 40 ticks the 2-second block is over; the same hit lands, 20 to 16.
		run(game, "wait 40");
		assertFalse(game.player().getPersistentData().m_128471_("is_blocking"));
		List<String> out = run(game, hit);
		assertTrue(out.contains("[chat] landed"), out::toString);
		assertEquals(16, game.player().m_21223_());
	}

	@Test
	void hitsStunAtLeastTwoTicksAndOnlyLethalHitsKill() {
		Main game = new Main();
		// 50 damage with the last flag false leaves 0.05 health instead of killing, and a 1-tick
		// stun is raised to 2.
		run(game, "/summon minecraft:pig ~2 ~ ~", HIT + "50 1 \"\" l false false");
		assertEquals(0.05f, pig(game).m_21223_(), 1e-6);
		assertEquals(2, pig(game).m_21124_(RcModMobEffects.STUN.get()).m_19557_());
		// With the last flag true the same hit kills, so pig returns null.
		run(game, HIT + "50 10 \"\" l false true");
		assertEquals(null, pig(game));
	}

	@Test
	void overlappingHitboxesOfTwoOwnersClash() {
		Main game = new Main();
		// Dev's box and the cow's box, 1.5 blocks apart, overlap.
		run(game, "/summon minecraft:cow ~1.5 ~ ~", "/hit hitbox 3 2 Dev 4 10 5 3 \"\" l false false",
				"/execute as @e[type=minecraft:cow] at @s run hit hitbox 3 2 @s 4 10 5 3 \"\" l false false");
		List<String> out = run(game, "wait 1");
		// One box is moved to y -80 and killed, clash runs, and one box remains.
		assertTrue(out.contains("[command] Damagehitbox: tp @s ~ -80 ~") && out.contains("[command] Damagehitbox: kill @s"), out::toString);
		assertTrue(out.stream().anyMatch(l -> l.matches("\\[command\\] Damagehitbox: execute as \\S+ run function rc:general/combo/clash")));
		assertEquals(1, game.server().overworld().getAllEntities().stream().filter(e -> e.describe().startsWith("rc:damagehitbox")).count());
	}

	@Test
	void selfHitsAndMissingVictimsHitNothing() {
		Main game = new Main();
		// Attacker and victim the same: no output, Dev stays at 20.
		assertEquals(List.of(), run(game, "/hit manually Dev Dev 4 10 \"\" l false false"));
		assertEquals(20, game.player().m_21223_());
		// A victim selector that matches nothing gives one error.
		List<String> out = run(game, "/hit manually Dev @e[type=minecraft:pig] 4 10 \"\" l false false");
		assertEquals(List.of("[error] No entity was found"), out.stream().filter(l -> l.startsWith("[error]")).toList());
		// An owner selector that matches nothing errors too and no box is made.
		out = run(game, "/hit hitbox 1 1 @e[type=minecraft:pig,limit=1] 4 10 5 3 \"\" l false false");
		assertEquals(List.of("[error] No entity was found"), out.stream().filter(l -> l.startsWith("[error]")).toList());
		assertEquals(1, game.server().overworld().getAllEntities().size(), "no hitbox is left without an owner");
	}

	@Test
	void anAttackerGoneBeforeItsComboIsCountedStopsNothing() {
		Main game = new Main();
		// The pig hits Dev with a knockdown and is killed in the same tick; Dev still loses 4, and
		// commands keep working after.
		run(game, "/summon minecraft:pig ~2 ~ ~", "/hit manually @e[type=minecraft:pig,limit=1] Dev 4 10 \"\" l false false ground_knockdown \"\" false \"\" false", "/kill @e[type=minecraft:pig]", "wait 2");
		assertEquals(16, game.player().m_21223_());
		assertTrue(run(game, "/tellraw @a \"on\"").contains("[chat] on"));
	}

	@Test
	void aNewHitboxBesideAnOlderOneTakesItsOwnData() {
		Main game = new Main();
		// Two boxes, the second made after Dev moves to z 0.3; the newer one, found by that 0.3,
		// keeps its own success command and expiry 40.
		run(game, "/hit hitbox 1 1 Dev 4 10 40 0 \"\" l false false", "/tp Dev 0 0 0.3", "/hit hitbox 1 1 Dev 4 10 40 0 \"tellraw @a \\\"second\\\"\" l false false");
		DamagehitboxEntity newer = (DamagehitboxEntity) game.server().overworld().getAllEntities().stream().filter(e -> e instanceof DamagehitboxEntity && e.m_20189_() == 0.3).findFirst().get();
		assertEquals("tellraw @a \"second\"", newer.m_20088_().m_135370_(DamagehitboxEntity.DATA_success_command));
		assertEquals(40, newer.m_20088_().m_135370_(DamagehitboxEntity.DATA_expire_hitbox));
	}
}
