// Stand-in for Minecraft's Scoreboard: objectives and the scores of holders (player names, entity UUIDs) in them.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();

	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective(name, criteria, displayName);
		objectives.put(name, objective);
		return objective;
	}

	public Score m_83471_(String holder, Objective objective) {
		return scores.computeIfAbsent(holder, h -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score());
	}

	public boolean hasScore(String holder, Objective objective) {
		return scores.containsKey(holder) && scores.get(holder).containsKey(objective);
	}

	/**
	 * A null objective removes nothing here, where the game's resetPlayerScore drops all of the
	 * holder's scores.
	 */
	public void resetScore(String holder, Objective objective) {
		if (scores.containsKey(holder))
			scores.get(holder).remove(objective);
	}

	/** A holder's scores as objective name to value. */
	public Map<String, Integer> scoresOf(String holder) {
		Map<String, Integer> out = new LinkedHashMap<>();
		scores.getOrDefault(holder, Map.of()).forEach((o, s) -> out.put(o.getName(), s.m_83400_()));
		return out;
	}
}
