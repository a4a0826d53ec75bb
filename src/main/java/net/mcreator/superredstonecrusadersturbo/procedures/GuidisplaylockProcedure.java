/*
 * Finds the GUI display entity linked to a given entity. It collects every entity in a box
 * reaching 50000 blocks each way from (x, 500, z) and sorts them by squared distance to that
 * point. A display entity matches when its "data_player_link" score equals the given entity's
 * "data_player_id" score. The loop keeps overwriting on each match without breaking, so the
 * farthest match is returned, or null when none matches.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.superredstonecrusadersturbo.entity.GuidisplayentityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class GuidisplaylockProcedure {
	public static Entity execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return null;
		Entity guientity = null;
		Vec3 _center = new Vec3(x, 500, z);
		// m_82400_(50000d) grows the zero-size box at the centre by 50000 on every side, giving a
		// cube 100000 blocks across.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50000d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// A missing objective reads as 0 on both sides. When neither objective exists, every
			// display entity matches (0 == 0), and the last one in distance order wins.
			if (entityiterator instanceof GuidisplayentityEntity && (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("data_player_link", entityiterator) == new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("data_player_id", entity))) {
				guientity = entityiterator;
			}
		}
		return guientity;
	}
}
