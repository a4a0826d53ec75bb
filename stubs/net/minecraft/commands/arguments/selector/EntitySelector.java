// Stand-in for Minecraft's EntitySelector (and its parser): a player name, a UUID or @s @p @a @e @r with the filters type, tag, name, sort, limit and distance.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class EntitySelector {
	private static final DynamicCommandExceptionType UNKNOWN_SELECTOR = new DynamicCommandExceptionType(o -> new LiteralMessage("Unknown selector type '" + o + "'"));
	private static final DynamicCommandExceptionType UNKNOWN_OPTION = new DynamicCommandExceptionType(o -> new LiteralMessage("Unknown option '" + o + "'"));
	private static final DynamicCommandExceptionType INVALID_TYPE = new DynamicCommandExceptionType(o -> new LiteralMessage("Invalid or unknown entity type '" + o + "'"));
	private static final DynamicCommandExceptionType INVALID_SORT = new DynamicCommandExceptionType(o -> new LiteralMessage("Invalid or unknown sort type '" + o + "'"));
	private static final SimpleCommandExceptionType INVALID_NAME = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
	private static final SimpleCommandExceptionType LIMIT_TOO_SMALL = new SimpleCommandExceptionType(new LiteralMessage("Limit must be at least 1"));
	private static final SimpleCommandExceptionType EXPECTED_END = new SimpleCommandExceptionType(new LiteralMessage("Expected end of options"));
	private static final SimpleCommandExceptionType EMPTY_RANGE = new SimpleCommandExceptionType(new LiteralMessage("Expected value or range of values"));
	private static final Random RANDOM = new Random();
	private String playerName;
	private UUID uuid;
	private char kind;
	private final List<Predicate<Entity>> filters = new ArrayList<>();
	private int limit = Integer.MAX_VALUE;
	private String sort = "arbitrary";
	private boolean playersOnly;
	private double minDistance = -1, maxDistance = -1;

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector s = new EntitySelector();
		int start = reader.getCursor();
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char c = reader.canRead() ? reader.read() : ' ';
			switch (c) {
				case 's' -> s.limit = 1;
				case 'p' -> {
					s.limit = 1;
					s.sort = "nearest";
					s.playersOnly = true;
				}
				case 'r' -> {
					s.limit = 1;
					s.sort = "random";
					s.playersOnly = true;
				}
				case 'a' -> s.playersOnly = true;
				case 'e' -> {
				}
				default -> {
					reader.setCursor(start);
					throw UNKNOWN_SELECTOR.createWithContext(reader, "@" + c);
				}
			}
			s.kind = c;
			if (reader.canRead() && reader.peek() == '[') {
				reader.skip();
				s.parseOptions(reader);
			}
			return s;
		}
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		String text = reader.getString().substring(start, reader.getCursor());
		try {
			s.uuid = UUID.fromString(text);
		} catch (IllegalArgumentException e) {
			if (text.isEmpty() || text.length() > 16) {
				reader.setCursor(start);
				throw INVALID_NAME.createWithContext(reader);
			}
			s.playerName = text;
		}
		s.limit = 1;
		return s;
	}

	private void parseOptions(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != ']') {
			int start = reader.getCursor();
			String option = reader.readUnquotedString();
			reader.skipWhitespace();
			reader.expect('=');
			reader.skipWhitespace();
			int valueStart = reader.getCursor();
			String value = reader.canRead() && (reader.peek() == '"' || reader.peek() == '\'') ? reader.readQuotedString() : readValue(reader);
			boolean negated = value.startsWith("!");
			String plain = negated ? value.substring(1) : value;
			switch (option) {
				case "type" -> {
					// An entity type tag such as #namespace:path fails here with the invalid-type
					// error, because the text is read only as a single type id; the game accepts
					// tags.
					ResourceLocation id = ResourceLocation.tryParse(plain);
					EntityType<?> type = id == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(id);
					if (type == null) {
						reader.setCursor(valueStart);
						throw INVALID_TYPE.createWithContext(reader, plain);
					}
					filters.add(e -> (e.m_6095_() == type) != negated);
					if (type == EntityType.PLAYER && !negated)
						playersOnly = true;
				}
				case "tag" -> filters.add(e -> (plain.isEmpty() ? e.getTags().isEmpty() : e.getTags().contains(plain)) != negated);
				case "name" -> filters.add(e -> e.m_7755_().getString().equals(plain) != negated);
				case "limit" -> {
					// A limit that is not a number throws NumberFormatException here, where the
					// game reports a command syntax error.
					limit = Integer.parseInt(value);
					if (limit < 1) {
						reader.setCursor(valueStart);
						throw LIMIT_TOO_SMALL.createWithContext(reader);
					}
				}
				case "sort" -> {
					if (!List.of("nearest", "furthest", "random", "arbitrary").contains(value)) {
						reader.setCursor(valueStart);
						throw INVALID_SORT.createWithContext(reader, value);
					}
					sort = value;
				}
				case "distance" -> {
					if (value.isEmpty() || value.equals("..")) {
						reader.setCursor(valueStart);
						throw EMPTY_RANGE.createWithContext(reader);
					}
					int dots = value.indexOf("..");
					String min = dots < 0 ? value : value.substring(0, dots), max = dots < 0 ? value : value.substring(dots + 2);
					// A negative bound is stored and then treated as unset in find, and text that
					// is not a number throws NumberFormatException; the game rejects both with
					// syntax errors.
					minDistance = min.isEmpty() ? -1 : Double.parseDouble(min);
					maxDistance = max.isEmpty() ? -1 : Double.parseDouble(max);
				}
				// Only these six options exist here. The game also accepts options such as x, y,
				// z, dx, scores, nbt, team and gamemode, which this stub reports as unknown.
				default -> {
					reader.setCursor(start);
					throw UNKNOWN_OPTION.createWithContext(reader, option);
				}
			}
			reader.skipWhitespace();
			if (reader.canRead() && reader.peek() == ',') {
				reader.skip();
				reader.skipWhitespace();
			} else if (!reader.canRead() || reader.peek() != ']')
				throw EXPECTED_END.createWithContext(reader);
		}
		reader.expect(']');
	}

	private static String readValue(StringReader reader) {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ',' && reader.peek() != ']' && reader.peek() != ' ')
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	}

	public int getMaxResults() {
		return limit;
	}

	/** Whether the selector may match entities that are not players. */
	public boolean includesEntities() {
		return !playersOnly && playerName == null && kind != 's';
	}

	public List<Entity> find(CommandSourceStack source) {
		List<Entity> found = new ArrayList<>();
		if (playerName != null) {
			ServerPlayer p = source.getServer().m_6846_().getPlayerByName(playerName);
			if (p != null)
				found.add(p);
			return found;
		}
		List<Entity> candidates = new ArrayList<>();
		// UUIDs and @e are looked up only in the source's own level. The game searches every
		// loaded level for a UUID, and for @e whenever no position or distance limits it.
		if (uuid != null) {
			for (Entity e : source.getLevel().getAllEntities())
				if (e.m_20148_().equals(uuid) && e.m_6084_())
					candidates.add(e);
		} else if (kind == 's') {
			if (source.m_81373_() != null)
				candidates.add(source.m_81373_());
		} else if (playersOnly)
			candidates.addAll(source.getServer().m_6846_().getPlayers());
		else
			for (Entity e : source.getLevel().getAllEntities())
				if (e.m_6084_())
					candidates.add(e);
		for (Entity e : candidates) {
			if (playersOnly && !(e instanceof Player))
				continue;
			double d = Math.sqrt(e.m_20238_(source.m_81371_()));
			if (minDistance >= 0 && d < minDistance || maxDistance >= 0 && d > maxDistance)
				continue;
			if (filters.stream().allMatch(f -> f.test(e)))
				found.add(e);
		}
		switch (sort) {
			case "nearest" -> found.sort(Comparator.comparingDouble(e -> e.m_20238_(source.m_81371_())));
			case "furthest" -> found.sort(Comparator.comparingDouble(e -> -e.m_20238_(source.m_81371_())));
			case "random" -> java.util.Collections.shuffle(found, RANDOM);
			default -> {
			}
		}
		return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
	}
}
