// Stand-in for Minecraft's Commands: the server's command tree (the vanilla commands a fight needs, then the mods' through RegisterCommandsEvent) and running a line as the game does.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.client.main.Main;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Owns one Brigadier dispatcher per instance, filled by registerVanilla in the constructor. Lines
 * enter through m_230957_, which strips a leading slash and logs, then performCommand, which turns
 * any syntax error or runtime exception into failure lines for the source and returns 0. The
 * TOKEN, POSITION and EFFECT argument types read raw text; position() resolves coordinates against
 * the running source. Scoreboard commands and execute if score reach the server's scoreboard
 * through the source.
 */
public class Commands {
	private static final SimpleCommandExceptionType INVALID_POSITION = new SimpleCommandExceptionType(new LiteralMessage("Incomplete (expected 3 coordinates)"));
	private static final DynamicCommandExceptionType UNKNOWN_ENTITY = new DynamicCommandExceptionType(
			id -> new LiteralMessage("Can't find element '" + id + "' of type 'minecraft:entity_type'"));
	private static final DynamicCommandExceptionType UNKNOWN_EFFECT = new DynamicCommandExceptionType(
			id -> new LiteralMessage("Can't find element '" + id + "' of type 'minecraft:mob_effect'"));
	private static final SimpleCommandExceptionType GIVE_FAILED = new SimpleCommandExceptionType(new LiteralMessage("Unable to apply this effect (target is either immune to effects, or has something stronger)"));
	private static final SimpleCommandExceptionType CLEAR_FAILED = new SimpleCommandExceptionType(new LiteralMessage("Target has no effects to remove"));
	/** A mob effect by id, refused while parsing when no such effect is registered. */
	private static final ArgumentType<net.minecraft.world.effect.MobEffect> EFFECT = reader -> {
		int start = reader.getCursor();
		String id = Commands.TOKEN.parse(reader);
		ResourceLocation location = ResourceLocation.tryParse(id);
		net.minecraft.world.effect.MobEffect effect = location == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(location);
		if (effect == null) {
			reader.setCursor(start);
			throw UNKNOWN_EFFECT.createWithContext(reader, id);
		}
		return effect;
	};
	private static final SimpleCommandExceptionType SUMMON_FAILED = new SimpleCommandExceptionType(new LiteralMessage("Unable to summon entity"));
	private static final DynamicCommandExceptionType INVALID_JSON = new DynamicCommandExceptionType(m -> new LiteralMessage("Invalid chat component: " + m));
	private static final DynamicCommandExceptionType UNKNOWN_FUNCTION = new DynamicCommandExceptionType(id -> new LiteralMessage("Unknown function " + id));
	private static final DynamicCommandExceptionType UNKNOWN_OBJECTIVE = new DynamicCommandExceptionType(n -> new LiteralMessage("Unknown scoreboard objective '" + n + "'"));
	private static final SimpleCommandExceptionType OBJECTIVE_EXISTS = new SimpleCommandExceptionType(new LiteralMessage("An objective already exists by that name"));
	private static final DynamicCommandExceptionType INVALID_CRITERION = new DynamicCommandExceptionType(n -> new LiteralMessage("Invalid criterion '" + n + "'"));
	private static final SimpleCommandExceptionType TEST_FAILED = new SimpleCommandExceptionType(new LiteralMessage("Test failed"));
	/** A single space-free token: ids, coordinates, tags. */
	private static final ArgumentType<String> TOKEN = reader -> {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	};
	/** Three coordinates, absolute, relative (~) or local (^), resolved when the command runs. */
	private static final ArgumentType<String[]> POSITION = reader -> {
		String[] parts = new String[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw INVALID_POSITION.createWithContext(reader);
				reader.skip();
			}
			parts[i] = TOKEN.parse(reader);
			if (parts[i].isEmpty())
				throw INVALID_POSITION.createWithContext(reader);
		}
		return parts;
	};
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		registerVanilla();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs a command line for code, as the game's performPrefixedCommand; the log shows it, and its error when it fails. */
	public int m_230957_(CommandSourceStack source, String line) {
		String command = line.startsWith("/") ? line.substring(1) : line;
		Main.print("[command] " + source.getTextName() + ": " + command);
		List<String> errors = new ArrayList<>();
		int result = performCommand(source, command, errors);
		for (String error : errors)
			Main.print("[command]   " + error);
		return result;
	}

	/** Runs a command line as the game does: a syntax error, or an exception of the command, goes to the source as failure lines (and into errors). */
	public int performCommand(CommandSourceStack source, String command, List<String> errors) {
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			String message = e.getType() == CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand() ? "Unknown or incomplete command, see below for error"
					: e.getRawMessage().getString();
			fail(source, errors, message);
			if (e.getInput() != null && e.getCursor() >= 0) {
				int cursor = Math.min(e.getInput().length(), e.getCursor());
				fail(source, errors, (cursor > 10 ? "..." : "") + e.getInput().substring(Math.max(0, cursor - 10), cursor) + e.getInput().substring(cursor) + "<--[HERE]");
			}
		} catch (RuntimeException e) {
			fail(source, errors, "An unexpected error occurred trying to execute that command");
			Main.print("[log] " + e);
		}
		return 0;
	}

	private static void fail(CommandSourceStack source, List<String> errors, String message) {
		source.sendFailure(Component.m_237113_(message));
		errors.add(message);
	}

	/** A coordinate argument's position for a source. */
	public static Vec3 position(CommandSourceStack source, String[] parts) {
		Vec3 base = source.m_81371_();
		if (parts[0].startsWith("^")) {
			double[] local = new double[3];
			for (int i = 0; i < 3; i++)
				local[i] = parts[i].length() > 1 ? Double.parseDouble(parts[i].substring(1)) : 0;
			Vec2 rot = source.getRotation();
			Vec3 forward = Vec3.directionFromRotation(rot.x, rot.y), up = Vec3.directionFromRotation(rot.x - 90, rot.y), left = Vec3.directionFromRotation(0, rot.y - 90);
			return base.add(left.f_82479_ * local[0] + up.f_82479_ * local[1] + forward.f_82479_ * local[2], left.f_82480_ * local[0] + up.f_82480_ * local[1] + forward.f_82480_ * local[2],
					left.f_82481_ * local[0] + up.f_82481_ * local[1] + forward.f_82481_ * local[2]);
		}
		double[] b = {base.f_82479_, base.f_82480_, base.f_82481_}, out = new double[3];
		for (int i = 0; i < 3; i++)
			out[i] = parts[i].startsWith("~") ? b[i] + (parts[i].length() > 1 ? Double.parseDouble(parts[i].substring(1)) : 0) : Double.parseDouble(parts[i]);
		return new Vec3(out[0], out[1], out[2]);
	}

	private static List<Entity> entities(CommandContext<CommandSourceStack> c, String name) throws CommandSyntaxException {
		return new ArrayList<>(EntityArgument.m_91461_(c, name));
	}

	private static String names(List<? extends Entity> list) {
		return list.size() == 1 ? list.get(0).m_5446_().getString() : list.size() + " entities";
	}

	/**
	 * Flattens JSON text to plain text: strings as they are, arrays joined, objects as their text
	 * or translated key followed by extra, so {"text":"a","extra":["b"]} gives "ab"; unlike the
	 * game, styles, translation arguments, scores and selectors are dropped.
	 */
	private static String jsonText(Object json) {
		if (json instanceof String s)
			return s;
		if (json instanceof List<?> l) {
			StringBuilder sb = new StringBuilder();
			l.forEach(o -> sb.append(jsonText(o)));
			return sb.toString();
		}
		if (json instanceof Map<?, ?> m) {
			String text = m.get("text") != null ? String.valueOf(m.get("text")) : m.get("translate") != null ? Component.m_237115_(String.valueOf(m.get("translate"))).getString() : "";
			return text + (m.get("extra") != null ? jsonText(m.get("extra")) : "");
		}
		return json == null ? "" : String.valueOf(json);
	}

	/** The score holders a token names: the scoreboard names of a selector's entities, or the token itself. */
	private static List<String> holders(CommandSourceStack source, String token) throws CommandSyntaxException {
		if (!token.startsWith("@"))
			return List.of(token);
		List<String> names = new ArrayList<>();
		for (Entity e : EntitySelector.parse(new StringReader(token)).find(source))
			names.add(e.m_6302_());
		if (names.isEmpty())
			throw EntityArgument.NO_ENTITIES_FOUND.create();
		return names;
	}

	private static Objective objective(CommandSourceStack source, String name) throws CommandSyntaxException {
		Objective objective = source.getServer().getScoreboard().m_83477_(name);
		if (objective == null)
			throw UNKNOWN_OBJECTIVE.create(name);
		return objective;
	}

	private int setScores(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Scoreboard board = c.getSource().getServer().getScoreboard();
		Objective objective = objective(c.getSource(), c.getArgument("objective", String.class));
		List<String> targets = holders(c.getSource(), c.getArgument("targets", String.class));
		int value = c.getArgument("score", Integer.class);
		for (String t : targets)
			board.m_83471_(t, objective).m_83402_(value);
		String who = targets.size() == 1 ? targets.get(0) : targets.size() + " entities";
		c.getSource().sendSuccess(Component.m_237113_("Set [" + objective.getName() + "] for " + who + " to " + value));
		return targets.size();
	}

	/**
	 * Unlike the game, which loads functions from data packs at reload, the file is read from the
	 * classpath on each call; each line runs through performCommand with the silent copy, so a
	 * failing line is skipped and the rest still run.
	 */
	private int runFunction(CommandSourceStack source, String id) throws CommandSyntaxException {
		ResourceLocation location = ResourceLocation.tryParse(id);
		java.io.InputStream in = location == null ? null
				: Commands.class.getClassLoader().getResourceAsStream("data/" + location.getNamespace() + "/functions/" + location.getPath() + ".mcfunction");
		if (in == null)
			throw UNKNOWN_FUNCTION.create(id);
		List<String> lines;
		try (in) {
			lines = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).lines().map(String::strip).filter(l -> !l.isEmpty() && !l.startsWith("#")).toList();
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		for (String line : lines)
			performCommand(source.m_81324_(), line, new ArrayList<>());
		source.sendSuccess(Component.m_237113_("Executed " + lines.size() + " commands from function '" + location + "'"));
		return lines.size();
	}

	private int giveEffect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		net.minecraft.world.effect.MobEffect effect = c.getArgument("effect", net.minecraft.world.effect.MobEffect.class);
		int n = 0;
		for (Entity e : entities(c, "targets"))
			if (e instanceof LivingEntity l && l.m_7292_(new net.minecraft.world.effect.MobEffectInstance(effect, seconds * 20, amplifier, false, true)))
				n++;
		if (n == 0)
			throw GIVE_FAILED.create();
		c.getSource().sendSuccess(Component.m_237113_("Applied effect " + Component.m_237115_(effectKey(effect)).getString() + " to " + names(entities(c, "targets"))));
		return n;
	}

	private static String effectKey(net.minecraft.world.effect.MobEffect effect) {
		ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(effect);
		return "effect." + id.getNamespace() + "." + id.getPath();
	}

	private int clearEffects(CommandContext<CommandSourceStack> c, net.minecraft.world.effect.MobEffect only) throws CommandSyntaxException {
		int n = 0;
		for (Entity e : entities(c, "targets"))
			if (e instanceof LivingEntity l) {
				for (net.minecraft.world.effect.MobEffect effect : List.copyOf(l.getActiveEffectsMap().keySet()))
					if ((only == null || effect == only) && l.removeEffect(effect))
						n++;
			}
		if (n == 0)
			throw CLEAR_FAILED.create();
		c.getSource().sendSuccess(Component.m_237113_(only == null ? "Removed every effect from " + names(entities(c, "targets"))
				: "Removed effect " + Component.m_237115_(effectKey(only)).getString() + " from " + names(entities(c, "targets"))));
		return n;
	}

	/** Plays a sound to each target player: printed as what the player hears. */
	private int playSound(CommandContext<CommandSourceStack> c, Vec3 pos, double volume, double pitch) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocation.tryParse(c.getArgument("sound", String.class));
		int n = 0;
		for (Entity e : entities(c, "targets"))
			if (e instanceof ServerPlayer p && p == Main.current().player()) {
				p.m_9236_().playSound(net.minecraft.sounds.SoundEvent.m_262824_(id), pos.f_82479_, pos.f_82480_, pos.f_82481_, (float) volume, (float) pitch);
				n++;
			}
		if (n == 0)
			throw new SimpleCommandExceptionType(new LiteralMessage("The sound is too far away to be heard")).create();
		c.getSource().sendSuccess(Component.m_237113_("Played sound " + id + " to " + names(entities(c, "targets"))));
		return n;
	}

	/**
	 * Unlike the game, which refuses a tag once an entity has 1024, adding here fails only when
	 * the tag is already present.
	 */
	private int changeTag(CommandContext<CommandSourceStack> c, boolean add) throws CommandSyntaxException {
		String tag = StringArgumentType.getString(c, "name");
		List<Entity> list = entities(c, "targets");
		int n = 0;
		for (Entity e : list)
			if (add ? e.getTags().add(tag) : e.getTags().remove(tag))
				n++;
		if (n == 0)
			throw new SimpleCommandExceptionType(new LiteralMessage(add ? "Nothing changed. The entities already have the tag or have too many tags"
					: "Nothing changed. The entities do not have this tag")).create();
		c.getSource().sendSuccess(Component.m_237113_(add ? "Added tag '" + tag + "' to " + names(list) : "Removed tag '" + tag + "' from " + names(list)));
		return n;
	}

	private int teleport(CommandContext<CommandSourceStack> c, List<Entity> targets, Vec3 to) {
		for (Entity e : targets)
			e.m_6021_(to.f_82479_, to.f_82480_, to.f_82481_);
		c.getSource().sendSuccess(Component.m_237113_(String.format(java.util.Locale.ROOT, "Teleported %s to %f, %f, %f", names(targets), to.f_82479_, to.f_82480_, to.f_82481_)));
		return targets.size();
	}

	/**
	 * Unlike the game, the count has no upper limit; the game refuses more than 100 stacks' worth
	 * of the item.
	 */
	private int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		String id = c.getArgument("item", String.class);
		ResourceLocation location = ResourceLocation.tryParse(id);
		net.minecraft.world.item.Item item = location == null ? null : ForgeRegistries.ITEMS.getValue(location);
		if (item == null)
			throw new DynamicCommandExceptionType(i -> new LiteralMessage("Unknown item '" + i + "'")).create(id);
		List<Entity> targets = entities(c, "targets");
		for (Entity e : targets)
			if (e instanceof net.minecraft.world.entity.player.Player p)
				p.m_150109_().add(new net.minecraft.world.item.ItemStack(item, count));
		c.getSource().sendSuccess(Component.m_237113_("Gave " + count + " [" + Component.m_237115_(item.getDescriptionId()).getString() + "] to " + names(targets)));
		return targets.size();
	}

	private void registerVanilla() {
		dispatcher.register(m_82127_("data").requires(s -> s.m_6761_(2)).then(m_82127_("merge").then(m_82127_("entity")
				.then(m_82129_("target", EntityArgument.m_91449_()).then(m_82129_("nbt", StringArgumentType.greedyString()).executes(c -> {
					Entity target = EntityArgument.m_91452_(c, "target");
					if (target instanceof net.minecraft.world.entity.player.Player)
						throw new SimpleCommandExceptionType(new LiteralMessage("Unable to modify player data")).create();
					target.load(nbt(StringArgumentType.getString(c, "nbt")));
					c.getSource().sendSuccess(Component.m_237113_("Modified entity data of " + target.m_5446_().getString()));
					return 1;
				}))))));
		dispatcher.register(m_82127_("effect").requires(s -> s.m_6761_(2))
				.then(m_82127_("give").then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("effect", EFFECT).executes(c -> giveEffect(c, 30, 0))
						.then(m_82129_("seconds", com.mojang.brigadier.arguments.IntegerArgumentType.integer(1, 1000000)).executes(c -> giveEffect(c, c.getArgument("seconds", Integer.class), 0))
								.then(m_82129_("amplifier", com.mojang.brigadier.arguments.IntegerArgumentType.integer(0, 255))
										.executes(c -> giveEffect(c, c.getArgument("seconds", Integer.class), c.getArgument("amplifier", Integer.class))))))))
				.then(m_82127_("clear").then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> clearEffects(c, null))
						.then(m_82129_("effect", EFFECT).executes(c -> clearEffects(c, c.getArgument("effect", net.minecraft.world.effect.MobEffect.class)))))));
		dispatcher.register(m_82127_("playsound").requires(s -> s.m_6761_(2)).then(m_82129_("sound", TOKEN).then(m_82129_("source", StringArgumentType.word())
				.then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> playSound(c, c.getSource().m_81371_(), 1, 1))
						.then(m_82129_("pos", POSITION).executes(c -> playSound(c, position(c.getSource(), c.getArgument("pos", String[].class)), 1, 1))
								.then(m_82129_("volume", com.mojang.brigadier.arguments.DoubleArgumentType.doubleArg(0)).executes(c -> playSound(c, position(c.getSource(), c.getArgument("pos", String[].class)), c.getArgument("volume", Double.class), 1))
										.then(m_82129_("pitch", com.mojang.brigadier.arguments.DoubleArgumentType.doubleArg(0, 2))
												.executes(c -> playSound(c, position(c.getSource(), c.getArgument("pos", String[].class)), c.getArgument("volume", Double.class), c.getArgument("pitch", Double.class)))
												.then(m_82129_("minVolume", com.mojang.brigadier.arguments.DoubleArgumentType.doubleArg(0, 1))
														.executes(c -> playSound(c, position(c.getSource(), c.getArgument("pos", String[].class)), c.getArgument("volume", Double.class), c.getArgument("pitch", Double.class)))))))))));
		dispatcher.register(m_82127_("tag").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91460_())
				.then(m_82127_("add").then(m_82129_("name", StringArgumentType.word()).executes(c -> changeTag(c, true))))
				.then(m_82127_("remove").then(m_82129_("name", StringArgumentType.word()).executes(c -> changeTag(c, false))))
				.then(m_82127_("list").executes(c -> {
					List<Entity> list = entities(c, "targets");
					java.util.Set<String> tags = new java.util.LinkedHashSet<>();
					list.forEach(e -> tags.addAll(e.getTags()));
					String joined = String.join(", ", tags);
					if (list.size() == 1)
						c.getSource().sendSuccess(Component.m_237113_(tags.isEmpty() ? names(list) + " has no tags" : names(list) + " has " + tags.size() + " tags: " + joined));
					else
						c.getSource().sendSuccess(Component.m_237113_(tags.isEmpty() ? "The " + list.size() + " entities have no tags"
								: "The " + list.size() + " entities have " + tags.size() + " total tags: " + joined));
					return tags.size();
				}))));
		dispatcher.register(m_82127_("tp").requires(s -> s.m_6761_(2))
				.then(m_82129_("targets", EntityArgument.m_91460_())
						.then(m_82129_("location", POSITION).executes(c -> teleport(c, entities(c, "targets"), position(c.getSource(), c.getArgument("location", String[].class)))))
						.then(m_82129_("destination", EntityArgument.m_91449_()).executes(c -> teleport(c, entities(c, "targets"), EntityArgument.m_91452_(c, "destination").m_20182_())))));
		dispatcher.register(m_82127_("msg").then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("message", StringArgumentType.greedyString()).executes(c -> {
			String message = StringArgumentType.getString(c, "message");
			int n = 0;
			for (Entity e : entities(c, "targets"))
				if (e instanceof ServerPlayer p) {
					p.m_213846_(Component.m_237113_(c.getSource().getTextName() + " whispers to you: " + message));
					c.getSource().sendSuccess(Component.m_237113_("You whisper to " + p.m_7755_().getString() + ": " + message));
					n++;
				}
			return n;
		}))));
		dispatcher.register(m_82127_("give").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("item", TOKEN).executes(c -> give(c, 1))
				.then(m_82129_("count", com.mojang.brigadier.arguments.IntegerArgumentType.integer(1)).executes(c -> give(c, c.getArgument("count", Integer.class)))))));
		dispatcher.register(m_82127_("setblock").requires(s -> s.m_6761_(2)).then(m_82129_("pos", POSITION).then(m_82129_("block", TOKEN).executes(c -> {
			Vec3 at = position(c.getSource(), c.getArgument("pos", String[].class));
			net.minecraft.core.BlockPos pos = net.minecraft.core.BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			ResourceLocation block = ResourceLocation.tryParse(c.getArgument("block", String.class));
			// Unlike the game, the id is only checked for form, not looked up in the block
			// registry.
			if (block == null)
				throw new DynamicCommandExceptionType(b -> new LiteralMessage("Unknown block type '" + b + "'")).create(c.getArgument("block", String.class));
			c.getSource().getLevel().setBlock(pos, block.toString());
			c.getSource().sendSuccess(Component.m_237113_("Changed the block at " + pos.x() + ", " + pos.y() + ", " + pos.z()));
			return 1;
		}))));
		dispatcher.register(m_82127_("function").requires(s -> s.m_6761_(2)).then(m_82129_("name", TOKEN).executes(c -> runFunction(c.getSource(), c.getArgument("name", String.class)))));
		dispatcher.register(m_82127_("scoreboard").requires(s -> s.m_6761_(2))
				.then(m_82127_("objectives").then(m_82127_("add").then(m_82129_("objective", StringArgumentType.word()).then(m_82129_("criteria", TOKEN).executes(c -> {
					String name = StringArgumentType.getString(c, "objective");
					Scoreboard board = c.getSource().getServer().getScoreboard();
					// Only the dummy criterion is accepted here; the game takes its other criteria
					// too.
					if (!c.getArgument("criteria", String.class).equals("dummy"))
						throw INVALID_CRITERION.create(c.getArgument("criteria", String.class));
					if (board.m_83477_(name) != null)
						throw OBJECTIVE_EXISTS.create();
					board.m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
					c.getSource().sendSuccess(Component.m_237113_("Created new objective [" + name + "]"));
					return 1;
				})))))
				.then(m_82127_("players")
						.then(m_82127_("set").then(m_82129_("targets", TOKEN).then(m_82129_("objective", StringArgumentType.word())
								.then(m_82129_("score", com.mojang.brigadier.arguments.IntegerArgumentType.integer()).executes(this::setScores)))))
						.then(m_82127_("get").then(m_82129_("target", TOKEN).then(m_82129_("objective", StringArgumentType.word()).executes(c -> {
							Scoreboard board = c.getSource().getServer().getScoreboard();
							Objective objective = objective(c.getSource(), StringArgumentType.getString(c, "objective"));
							// When a selector matches several holders this takes the first, where
							// the game's single-holder argument refuses more than one.
							String holder = holders(c.getSource(), c.getArgument("target", String.class)).get(0);
							if (!board.hasScore(holder, objective))
								throw new SimpleCommandExceptionType(new LiteralMessage("Can't get value of " + objective.getName() + " for " + holder + "; none is set")).create();
							int value = board.m_83471_(holder, objective).m_83400_();
							c.getSource().sendSuccess(Component.m_237113_(holder + " has " + value + " [" + objective.getName() + "]"));
							return value;
						}))))
						.then(m_82127_("reset").then(m_82129_("targets", TOKEN).then(m_82129_("objective", StringArgumentType.word()).executes(c -> {
							Objective objective = objective(c.getSource(), StringArgumentType.getString(c, "objective"));
							List<String> targets = holders(c.getSource(), c.getArgument("targets", String.class));
							for (String t : targets)
								c.getSource().getServer().getScoreboard().resetScore(t, objective);
							c.getSource().sendSuccess(Component.m_237113_("Reset [" + objective.getName() + "] for " + (targets.size() == 1 ? targets.get(0) : targets.size() + " entities")));
							return targets.size();
						}))))));
		dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2)).then(m_82129_("entity", TOKEN).executes(c -> summon(c, c.getSource().m_81371_(), null))
				.then(m_82129_("pos", POSITION).executes(c -> summon(c, position(c.getSource(), c.getArgument("pos", String[].class)), null))
						.then(m_82129_("nbt", StringArgumentType.greedyString())
								.executes(c -> summon(c, position(c.getSource(), c.getArgument("pos", String[].class)), StringArgumentType.getString(c, "nbt")))))));
		dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> {
			List<Entity> list = entities(c, "targets");
			for (Entity e : list) {
				if (e instanceof LivingEntity l)
					l.kill();
				else
					e.m_146870_();
			}
			c.getSource().sendSuccess(Component.m_237113_("Killed " + names(list)));
			return list.size();
		})));
		dispatcher.register(m_82127_("tellraw").requires(s -> s.m_6761_(2))
				.then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("message", StringArgumentType.greedyString()).executes(c -> {
					String text;
					try {
						text = jsonText(GsonHelper.parse(StringArgumentType.getString(c, "message")));
					} catch (IllegalArgumentException e) {
						throw INVALID_JSON.create(e.getMessage());
					}
					int n = 0;
					for (Entity e : entities(c, "targets"))
						if (e instanceof ServerPlayer p) {
							p.m_213846_(Component.m_237113_(text));
							n++;
						}
					return n;
				}))));
		LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule").requires(s -> s.m_6761_(2));
		// Each rule gets only a bool value branch, where the game also accepts integer rules.
		for (GameRules.Key<?> key : GameRules.registered().keySet()) {
			gamerule.then(m_82127_(key.getId()).executes(c -> {
				c.getSource().sendSuccess(Component.m_237113_("Gamerule " + key.getId() + " is currently set to: " + c.getSource().getServer().getGameRules().getRule(key)));
				return 1;
			}).then(m_82129_("value", BoolArgumentType.bool()).executes(c -> {
				GameRules.Value<?> value = c.getSource().getServer().getGameRules().getRule(key);
				value.setFrom(Boolean.toString(BoolArgumentType.getBool(c, "value")));
				c.getSource().sendSuccess(Component.m_237113_("Gamerule " + key.getId() + " is now set to: " + value));
				return 1;
			})));
		}
		dispatcher.register(gamerule);
		// Unlike the game's tree, the subcommands are one greedy string parsed at run time by
		// execute(), so only as, at, rotated, if entity, if score and run exist (no unless, facing
		// or in), and a syntax error's cursor counts from the start of the subcommands.
		dispatcher.register(m_82127_("execute").requires(s -> s.m_6761_(2)).then(m_82129_("subcommands", StringArgumentType.greedyString())
				.executes(c -> execute(List.of(c.getSource()), new StringReader(StringArgumentType.getString(c, "subcommands"))))));
	}

	private static net.minecraft.nbt.CompoundTag nbt(String text) throws CommandSyntaxException {
		try {
			return net.minecraft.nbt.CompoundTag.parse(text);
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			throw new SimpleCommandExceptionType(new LiteralMessage(e.getMessage() == null ? "Invalid NBT" : e.getMessage())).create();
		}
	}

	private int summon(CommandContext<CommandSourceStack> c, Vec3 pos, String tag) throws CommandSyntaxException {
		String id = c.getArgument("entity", String.class);
		ResourceLocation location = ResourceLocation.tryParse(id);
		EntityType<?> type = location == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(location);
		if (type == null)
			throw UNKNOWN_ENTITY.create(id);
		Entity entity = type.create(c.getSource().getLevel());
		if (entity == null)
			throw SUMMON_FAILED.create();
		entity.setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		if (tag != null)
			entity.load(nbt(tag));
		c.getSource().getLevel().m_7967_(entity);
		c.getSource().sendSuccess(Component.m_237113_("Summoned new " + entity.m_5446_().getString()));
		return 1;
	}

	/** The execute command: as, at, rotated, if entity, if score, then run (forking over every selected entity). */
	private int execute(List<CommandSourceStack> sources, StringReader r) throws CommandSyntaxException {
		while (true) {
			int start = r.getCursor();
			String sub = r.readUnquotedString();
			if (sub.equals("run")) {
				r.expect(' ');
				String rest = r.getRemaining();
				int n = 0;
				for (CommandSourceStack s : sources)
					n += dispatcher.execute(rest, s);
				return n;
			}
			r.expect(' ');
			List<CommandSourceStack> next = new ArrayList<>();
			switch (sub) {
				// Unlike the game's execute at, only position and rotation move to the entity; the
				// level stays the source's.
				case "as", "at" -> {
					EntitySelector sel = EntitySelector.parse(r);
					for (CommandSourceStack s : sources)
						for (Entity e : sel.find(s))
							next.add(sub.equals("as") ? s.withEntity(e) : s.withPosition(e.m_20182_(), e.m_20155_()));
				}
				case "rotated" -> {
					if (r.getRemaining().startsWith("as ")) {
						r.setCursor(r.getCursor() + 3);
						EntitySelector sel = EntitySelector.parse(r);
						for (CommandSourceStack s : sources)
							for (Entity e : sel.find(s))
								next.add(s.withPosition(s.m_81371_(), e.m_20155_()));
					} else {
						String yaw = TOKEN.parse(r);
						r.expect(' ');
						String pitch = TOKEN.parse(r);
						for (CommandSourceStack s : sources)
							next.add(s.withPosition(s.m_81371_(), new Vec2(angle(pitch, s.getRotation().x), angle(yaw, s.getRotation().y))));
					}
				}
				case "if" -> {
					String what = r.readUnquotedString();
					r.expect(' ');
					if (what.equals("entity")) {
						EntitySelector sel = EntitySelector.parse(r);
						for (CommandSourceStack s : sources)
							if (!sel.find(s).isEmpty())
								next.add(s);
					} else if (what.equals("score")) {
						String target = TOKEN.parse(r);
						r.expect(' ');
						String objective = TOKEN.parse(r);
						r.expect(' ');
						String op = TOKEN.parse(r);
						r.expect(' ');
						String other = TOKEN.parse(r), otherObjective = null;
						if (!op.equals("matches")) {
							r.expect(' ');
							otherObjective = TOKEN.parse(r);
						}
						for (CommandSourceStack s : sources)
							if (scoreTest(s, target, objective, op, other, otherObjective))
								next.add(s);
					} else {
						r.setCursor(start);
						throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(r);
					}
					if (!r.canRead()) {
						if (next.isEmpty())
							throw TEST_FAILED.create();
						sources.get(0).sendSuccess(Component.m_237113_("Test passed, count: " + next.size()));
						return next.size();
					}
				}
				default -> {
					r.setCursor(start);
					throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(r);
				}
			}
			r.expect(' ');
			sources = next;
		}
	}

	/** execute if score: a holder's score compared with another's (=, <, <=, >, >=) or matched against a range (a, a.., ..b, a..b); no score fails. */
	private static boolean scoreTest(CommandSourceStack s, String target, String objective, String op, String other, String otherObjective) throws CommandSyntaxException {
		Scoreboard board = s.getServer().getScoreboard();
		Objective o = objective(s, objective);
		String holder = holders(s, target).get(0);
		if (!board.hasScore(holder, o))
			return false;
		int value = board.m_83471_(holder, o).m_83400_();
		if (op.equals("matches")) {
			int dots = other.indexOf("..");
			String min = dots < 0 ? other : other.substring(0, dots), max = dots < 0 ? other : other.substring(dots + 2);
			return (min.isEmpty() || value >= Integer.parseInt(min)) && (max.isEmpty() || value <= Integer.parseInt(max));
		}
		Objective o2 = objective(s, otherObjective);
		String holder2 = holders(s, other).get(0);
		if (!board.hasScore(holder2, o2))
			return false;
		int v2 = board.m_83471_(holder2, o2).m_83400_();
		return switch (op) {
			case "=" -> value == v2;
			case "<" -> value < v2;
			case "<=" -> value <= v2;
			case ">" -> value > v2;
			case ">=" -> value >= v2;
			default -> false;
		};
	}

	private static float angle(String text, float base) {
		return text.startsWith("~") ? base + (text.length() > 1 ? Float.parseFloat(text.substring(1)) : 0) : Float.parseFloat(text);
	}
}
