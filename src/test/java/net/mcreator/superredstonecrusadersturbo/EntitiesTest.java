/*
 * Checks the mod's entities through what the harness prints: look lines for model, texture and
 * animation, and command lines for tick procedures. types lists every overworld entity in world
 * order, player first, so list assertions rely on that order. Summons, /animate, /despawn and /rc
 * particle set up each case, and waits step it tick by tick.
 */
package net.mcreator.superredstonecrusadersturbo;

import static net.mcreator.superredstonecrusadersturbo.StartTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/** The mod's entities, their animation and renderers, /animate and /rc particle. */
class EntitiesTest {
	/** The `look` line of the first entity of a type. */
	static String look(Main game, String type) {
		// Gives an empty string when no entity of that type is there, so a following contains or
		// endsWith check fails instead of throwing.
		return run(game, "look").stream().filter(l -> l.startsWith("[look] " + type + " ")).findFirst().orElse("");
	}

	static List<String> types(Main game) {
		// The type is the first word of each entity's describe text.
		return game.server().overworld().getAllEntities().stream().map(e -> e.describe().split(" ")[0]).toList();
	}

	@Test
	void summonedEntitiesAreDrawnWithTheirModelAndTextureAndBareHelpersRemoveThemselves() {
		Main game = new Main();
		// Of the five summoned without data, damagehitbox, collisionentity and tileentity are gone
		// after one tick, leaving player, stand and projectile.
		run(game, "/summon rc:spnormal ~ ~ ~", "/summon rc:projectileentity ~ ~ ~", "/summon rc:damagehitbox ~ ~ ~", "/summon rc:collisionentity ~ ~ ~", "/summon rc:tileentity ~ ~ ~",
				"wait 1");
		assertEquals(List.of("minecraft:player", "rc:spnormal", "rc:projectileentity"), types(game));
		assertTrue(look(game, "rc:spnormal").endsWith("render: model=rc:geo/sp_base.geo.json texture=rc:textures/entities/spnormal.png animations=rc:animations/sp_base.animation.json playing=procedure:none"));
		assertTrue(look(game, "rc:projectileentity").contains("texture=rc:textures/entities/projectileentity.png"));
		// Despawning the stand leaves the projectile in place.
		run(game, "/despawn @e[type=rc:spnormal]");
		assertEquals(List.of("minecraft:player", "rc:projectileentity"), types(game));
	}

	@Test
	void animatePlaysOnceOnTheStandAndResetStopsIt() {
		Main game = new Main();
		// punch is still playing 2 ticks in and has ended by tick 14.
		run(game, "/summon rc:spnormal ~ ~ ~", "/animate play @e[type=rc:spnormal] punch", "wait 2");
		assertTrue(look(game, "rc:spnormal").endsWith("playing=procedure:punch"));
		run(game, "wait 12");
		assertTrue(look(game, "rc:spnormal").endsWith("playing=procedure:none"));
		// reset stops a punch 3 ticks into play.
		run(game, "/animate play @e[type=rc:spnormal] punch", "wait 3", "/animate reset @e[type=rc:spnormal]", "wait 2");
		assertTrue(look(game, "rc:spnormal").endsWith("playing=procedure:none"));
		// On the player the name goes to persistent data; a second play while one is set leaves
		// it, so wave stays, and reset clears it to an empty string.
		run(game, "/animate play @s wave", "/animate play @s other");
		assertEquals("wave", game.client().f_91074_.getPersistentData().m_128461_("player_animation"));
		run(game, "/animate reset @s");
		assertEquals("", game.client().f_91074_.getPersistentData().m_128461_("player_animation"));
	}

	@Test
	void tileStepsItsFramesHoldsItsRotationAndDies() {
		Main game = new Main();
		// This tile shows frame 0 after one tick, frame 3 after four and frame 4 after five, keeps
		// rotation 90, 0, and is gone after six.
		run(game, "/rc particle tile w_dash_tile 5 4 true 90 0 0 dash", "wait 1");
		assertTrue(look(game, "rc:tileentity").contains("texture=rc:textures/entities/w_dash_tile_0.png"));
		run(game, "wait 3");
		String line = look(game, "rc:tileentity");
		assertTrue(line.contains("texture=rc:textures/entities/w_dash_tile_3.png") && line.contains("rot=(90.0, 0.0)") && line.endsWith("playing=procedure:dash"), line);
		run(game, "wait 1");
		assertTrue(look(game, "rc:tileentity").contains("w_dash_tile_4.png"));
		run(game, "wait 1");
		assertEquals(List.of("minecraft:player"), types(game));
		// Two tiles differing only in the flag: after 4 ticks the one with true stays on frame 2,
		// the other is back on frame 0.
		run(game, "/rc particle tile w_dash_tile 8 2 true 0 0 0 dash", "/rc particle tile w_dash_tile 8 2 false 0 0 0 dash", "wait 4");
		List<String> textures = game.server().overworld().getAllEntities().stream().filter(e -> e instanceof TileentityEntity).map(e -> ((TileentityEntity) e).getTexture()).toList();
		assertEquals(List.of("w_dash_tile_2", "w_dash_tile_0"), textures, "hold keeps the last frame, otherwise the frames restart");
		// The same tile with 2 as the last number before the name draws empty.png.
		run(game, "/despawn @e[type=rc:tileentity]", "/rc particle tile w_dash_tile 5 4 true 90 0 2 dash", "wait 1");
		assertTrue(look(game, "rc:tileentity").contains("texture=rc:textures/entities/empty.png"));
	}

	@Test
	void photonLinesCarryTheComputedOffsets() {
		Main game = new Main();
		// Both modes turn the inputs 2 0 1 0 into the offsets 0.0 1.0 2.0 0.0; the block form
		// anchors at ~ ~ ~ and adds one more true, the entity form anchors on @s.
		List<String> out = run(game, "/rc particle photon @s \"rc:w_round_cloud_bis\" 2 0 1 0 block", "/rc particle photon @s \"rc:w_round_cloud_bis\" 2 0 1 0 entity");
		assertTrue(out.contains("[command] Dev: execute as @s at @s run photon fx rc:w_round_cloud_bis block ~ ~ ~ 0.0 1.0 2.0 0.0 90.0 90.0 0 true true true"), out::toString);
		assertTrue(out.contains("[command] Dev: execute as @s at @s run photon fx rc:w_round_cloud_bis entity @s 0.0 1.0 2.0 0.0 90.0 90.0 0 true true"), out::toString);
		// A photon line is not a command this game knows, so its unknown-command error appears
		// too.
		assertTrue(out.contains("[command]   Unknown or incomplete command, see below for error"));
	}

	@Test
	void tickProceduresRunOnTheirEntities() {
		Main game = new Main();
		String line;
		// Dataexpire 2 gives two tick-procedure runs, then the death procedure, within 3 ticks;
		// each runs at Dev, the Dataowner.
		run(game, "/summon rc:projectileentity ~ ~ ~ {Dataexpire:2,Dataproj_type:\"small\",Dataowner:\"Dev\"}");
		List<String> out = run(game, "wait 3");
		assertEquals(2, out.stream().filter(l -> l.equals("[command] Projectileentity: execute as @s at Dev run function rc:general/item/projectile/small/tick")).count(), out::toString);
		assertTrue(out.contains("[command] Projectileentity: execute as @s at Dev run function rc:general/item/projectile/small/death"));
		// A data_x_lock of 3 on a collision entity drops to 1 after two ticks, and within two more
		// the entity despawns itself.
		run(game, "/scoreboard objectives add data_x_lock dummy", "/summon rc:collisionentity ~ ~ ~", "/scoreboard players set @e[type=rc:collisionentity,limit=1] data_x_lock 3", "wait 2");
		assertTrue(look(game, "rc:collisionentity").contains("scores={data_x_lock=1}"));
		assertTrue(run(game, "wait 2").contains("[command] Collisionentity: despawn @s"));
		assertFalse(types(game).contains("rc:collisionentity"));
		// Named lock with score 42, the display entity picks lock_00042.png, the score padded to
		// five digits; no such file exists, so look marks it MISSING.
		run(game, "/summon rc:guidisplayentity ~ ~ ~ {CustomName:\"lock\"}", "/scoreboard players set @e[type=rc:guidisplayentity,limit=1] data_x_lock 42", "wait 1");
		line = look(game, "rc:guidisplayentity");
		assertTrue(line.contains("texture=rc:textures/entities/lock_00042.png MISSING"), line);
	}

	@Test
	void animateWithoutTargetOrNameChangesNothing() {
		Main game = new Main();
		// Datadie -1 keeps the tile alive for the checks below.
		run(game, "/summon rc:tileentity ~ ~ ~ {Datadie:-1}");
		run(game, "/animate play @e[type=rc:spnormal] punch");
		// get(1) relies on the tile being the second entity, after the player.
		Entity tile = game.server().overworld().getAllEntities().get(1);
		// A play aimed at a selector that matches nothing must leave the tile with no animation
		// key and its die value still -1.
		assertFalse(tile.getPersistentData().m_128441_("animation"));
		assertEquals(-1, ((TileentityEntity) tile).m_20088_().m_135370_(TileentityEntity.DATA_die));
		// Without an animation name the command fails to parse.
		assertEquals(List.of("[error] Unknown or incomplete command, see below for error", "[error] ...te play @s<--[HERE]"), run(game, "/animate play @s"));
	}
}
