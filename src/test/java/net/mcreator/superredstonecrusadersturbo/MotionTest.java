/*
 * Checks the /motion and /projectile commands by running them through StartTest.run and reading
 * entity positions, velocities and printed command lines. first finds the first overworld entity
 * whose describe() text starts with the given type id. assertMotion compares a velocity on all
 * three axes within 1e-3. Player motion is read on the client player and then on the server
 * player; mob motion is read directly from the mob's velocity.
 */
package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** /motion in its three forms and /projectile. */
class MotionTest {
	/**
	 * Returns null when no entity of the type exists; callers that cast or dereference the result
	 * need one to have been spawned.
	 */
	static Entity first(Main game, String type) {
		return game.server().overworld().getAllEntities().stream().filter(e -> e.describe().startsWith(type + " ")).findFirst().orElse(null);
	}

	static void assertMotion(double x, double y, double z, Vec3 motion) {
		assertEquals(x, motion.f_82479_, 1e-3, motion::toString);
		assertEquals(y, motion.f_82480_, 1e-3, motion::toString);
		assertEquals(z, motion.f_82481_, 1e-3, motion::toString);
	}

	@Test
	void motionPushesThePlayerOnItsClientThenTheServerAndMobsDirectly() {
		Main game = new Main();
		// One tick after a push of 1 along Z, the client player is at z 1.563 and y 0.5, and the
		// server player matches it.
		run(game, "/summon minecraft:pig ~3 ~ ~", "/motion Dev 0 0.5 1 Dev 0 0 false false", "wait 1");
		assertEquals(1.563, game.client().f_91074_.m_20189_(), 1e-6, "the client applies the motion");
		assertEquals(1.563, game.player().m_20189_(), 1e-6, "and the server player follows");
		assertEquals(0.5, game.player().m_20186_(), 1e-6);
		// A mob gets the vector as its velocity at once, without waiting a tick.
		run(game, "/motion @e[type=minecraft:pig,limit=1] 0 0.5 1 Dev 0 0 false false");
		assertMotion(0, 0.5, 1, first(game, "minecraft:pig").m_20184_());
		// A two-block stone wall at z 2 stops the pig at 1.55, which is the wall face minus half
		// the pig's 0.9 width, and the pig ends on the ground.
		run(game, "/setblock 3 0 2 minecraft:stone", "/setblock 3 1 2 minecraft:stone", "wait 30");
		assertEquals(1.55, first(game, "minecraft:pig").m_20189_(), 1e-6, "stopped by the wall");
		assertTrue(first(game, "minecraft:pig").m_20096_());
	}

	@Test
	void universalAnglesIgnoreTheFacingAndRelativeOnesAddToIt() {
		Main game = new Main();
		run(game, "/summon minecraft:pig ~3 ~ ~", "/tp @e[type=minecraft:pig] ~ ~ ~");
		// With the player yawed to 180, a universal angle of 90 points the push along -X. A
		// relative 90 adds to the facing to make 270, which points it along +X.
		game.player().m_146922_(180);
		run(game, "/motion @e[type=minecraft:pig,limit=1] 0 0 1 Dev 90 0 true true");
		assertMotion(-1, 0, 0, first(game, "minecraft:pig").m_20184_());
		run(game, "/motion @e[type=minecraft:pig,limit=1] 0 0 1 Dev 90 0 false false");
		assertMotion(1, 0, 0, first(game, "minecraft:pig").m_20184_());
		// A zero angle leaves a sideways vector as it is.
		run(game, "/motion @e[type=minecraft:pig,limit=1] 2 0 0 Dev 0 0 true true");
		assertMotion(2, 0, 0, first(game, "minecraft:pig").m_20184_());
		run(game, "/motion @e[type=minecraft:pig,limit=1] 0 1 0 Dev 0 -90 true true");
		assertMotion(0, 0, 0, first(game, "minecraft:pig").m_20184_());
	}

	@Test
	void amplifyScalesTheVelocity() {
		Main game = new Main();
		// amplify multiplies the pig's current velocity, so (0, 0.5, 1) times 2 becomes (0, 1, 2).
		run(game, "/summon minecraft:pig ~3 ~ ~", "/motion @e[type=minecraft:pig,limit=1] 0 0.5 1 Dev 0 0 false false", "/motion @e[type=minecraft:pig,limit=1] amplify 2");
		assertMotion(0, 1, 2, first(game, "minecraft:pig").m_20184_());
		// For the player, the client doubles the velocity and then one tick passes; the expected
		// factor 0.546 equals 0.6 times 0.91.
		run(game, "/motion Dev 0 0 1 Dev 0 0 false false", "wait 3");
		Vec3 before = game.client().f_91074_.m_20184_();
		run(game, "/motion Dev amplify 2", "wait 1");
		Vec3 after = game.player().m_20184_();
		assertEquals(before.f_82481_ * 2 * 0.546, after.f_82481_, 1e-6, "doubled by the client, then its tick's friction");
	}

	@Test
	void wasdPushesAlongThePlainFacingWithoutAStand() {
		Main game = new Main();
		// Yaw 90 faces -X, so with no stand the forward push of 1 moves the player to x -1.563,
		// and the vertical 0.4 lifts it to y 0.4.
		game.client().f_91074_.m_146922_(90);
		run(game, "wait 1", "/motion Dev wasd 0 0.4 1", "wait 1");
		assertEquals(-1.563, game.player().m_20185_(), 1e-6);
		assertEquals(0.4, game.player().m_20186_(), 1e-6);
	}

	@Test
	void projectileIsConfiguredAndItsLinesRunUntilItExpiresOrHitsTheGround() {
		Main game = new Main();
		game.client().f_91074_.m_146922_(30);
		game.client().f_91074_.m_146926_(-10);
		// The projectile runs the small/spawn function at the player. It takes the player's yaw 30
		// plus 5, giving 35, and keeps pitch -10.
		List<String> out = run(game, "wait 1", "/projectile Dev \"small\" 0 3 5 0 false false 1.5");
		assertTrue(out.contains("[command] Projectileentity: execute as @s at " + game.player().m_20149_() + " run function rc:general/item/projectile/small/spawn"), out::toString);
		ProjectileentityEntity p = (ProjectileentityEntity) first(game, "rc:projectileentity");
		assertEquals(List.of(35f, -10f), List.of(p.m_146908_(), p.m_146909_()));
		// The last argument is stored as proj_amplifier, and the projectile's gravity attribute is
		// 0.
		assertEquals(1.5, p.getPersistentData().m_128459_("proj_amplifier"));
		assertEquals(0, p.m_21051_(net.minecraftforge.common.ForgeMod.ENTITY_GRAVITY.get()).getValue());
		// Over four ticks it runs its tick function three times and its death function once.
		out = run(game, "wait 4");
		assertEquals(3, out.stream().filter(l -> l.startsWith("[command] Projectileentity") && l.endsWith("small/tick")).count());
		assertEquals(1, out.stream().filter(l -> l.startsWith("[command] Projectileentity") && l.endsWith("small/death")).count());
		// With global angles the pitch is 0 whatever the player faces; this projectile reaches the
		// ground within five ticks and runs the wall function, not death.
		run(game, "/kill @e[type=rc:projectileentity]", "/projectile Dev \"small\" 0.02 40 0 0 true true 1", "wait 1");
		assertEquals(0, first(game, "rc:projectileentity").m_146909_(), "global angles");
		out = run(game, "wait 5");
		assertTrue(out.stream().anyMatch(l -> l.endsWith("small/wall")) && out.stream().noneMatch(l -> l.endsWith("small/death")), out::toString);
	}

	@Test
	void badProjectilesAndMissingOrManyRotationEntitiesAreRefused() {
		Main game = new Main();
		// An unknown projectile type runs no command lines, and the entity it leaves has no expiry
		// above 0.
		assertEquals(List.of(), run(game, "/projectile Dev \"Bad Type\" 0 40 0 0 false false 1").stream().filter(l -> l.startsWith("[command]")).toList());
		assertFalse(((ProjectileentityEntity) first(game, "rc:projectileentity")).m_20088_().m_135370_(ProjectileentityEntity.DATA_expire) > 0);
		// The amplifier is range-checked, and 4 is above its top of 3.5.
		assertEquals("[error] Double must not be more than 3.5, found 4.0", run(game, "/projectile Dev \"small\" 0 40 0 0 false false 4").get(0));
		// A rotation selector that matches no cow prints nothing and gives the player no MOTION
		// effect; one that may match many is refused with an error.
		assertEquals(List.of(), run(game, "/motion Dev 0 0 1 @e[type=minecraft:cow,limit=1] 0 0 false false"));
		assertNull(game.player().m_21124_(net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects.MOTION.get()));
		assertEquals("[error] Only one entity is allowed, but the provided selector allows more than one", run(game, "/motion Dev 0 0 1 @e[type=minecraft:cow] 0 0 false false").get(0));
	}
}
