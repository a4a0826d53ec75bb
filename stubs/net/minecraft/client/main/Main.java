// Stand-in for Minecraft's client Main: loads the mod as Forge does, starts the integrated server with the player Dev, ticks 20 times a second and reads console lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static final List<String> HOST_PACKAGES = List.of("net/minecraft", "com/mojang/", "software/bernie/", "org/lwjgl/");
	private static final UUID DEV_UUID = UUID.fromString("380df991-f603-344c-a090-369bad2a924a");
	private static List<String> output = new ArrayList<>();
	private static boolean loaded;
	private static List<String> loadLog = List.of();
	private static final java.util.Map<net.minecraft.world.entity.EntityType<?>, net.minecraft.client.renderer.entity.EntityRenderer<?>> RENDERERS = new java.util.LinkedHashMap<>();
	private static Main current;
	private final MinecraftServer server;
	private final ServerPlayer player;
	private final Minecraft client;
	private final net.minecraft.network.Connection connection = new net.minecraft.network.Connection();
	private boolean running = true;
	private java.util.Map<Entity, String> lastFrame = java.util.Map.of();

	/** Prints one line of what the player sees or hears, or of the log, and keeps it for whoever drives the game. */
	public static synchronized void print(String line) {
		System.out.println(line);
		output.add(line);
	}

	/** The lines printed since the last call. */
	public static synchronized List<String> takeOutput() {
		List<String> lines = output;
		output = new ArrayList<>();
		return lines;
	}

	/** The lines the mod's loading printed (it loads once per JVM). */
	public static List<String> loadLog() {
		return loadLog;
	}

	public static Main current() {
		return current;
	}

	/** Loads the mod (once per JVM, as a game loads its mods once), then starts a new integrated server and logs Dev in. */
	public Main() {
		load();
		current = this;
		print("[server] Starting integrated server: overworld");
		server = new MinecraftServer();
		player = new ServerPlayer(server.overworld(), "Dev", DEV_UUID);
		player.setPos(0, 0, 0);
		client = Minecraft.start(server, "Dev", DEV_UUID, player.m_19879_());
		server.m_129919_().m_184193_().add(connection);
		server.m_6846_().placeNewPlayer(player);
		print("[server] Dev joined the game");
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerPlayer player() {
		return player;
	}

	public net.minecraft.network.Connection connection() {
		return connection;
	}

	public Minecraft client() {
		return client;
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Forge finds mods from the mods.toml files of their jars. This stub takes only the first
	 * modId of the one mods.toml on the classpath, and it finds classes by walking that file's
	 * directory and skipping the host packages.
	 */
	private static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		int from = output.size();
		try {
			URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			String modId = m.group(1);
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(p).toString().replace(File.separatorChar, '/');
					if (HOST_PACKAGES.stream().anyMatch(name::startsWith))
						continue;
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Main.class.getClassLoader()));
				}
			}
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			print("[loader] Constructing mod " + modId + ": " + modClass.getName());
			modClass.getConstructor().newInstance();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub == null || !List.of(sub.value()).contains(Dist.CLIENT))
					continue;
				Class.forName(c.getName(), true, c.getClassLoader());
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
				modBus.post(new RegisterEvent(registry));
				List<String> ids = registry.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).map(ResourceLocation::toString).toList();
				if (!ids.isEmpty())
					print("[registry] " + registry.getRegistryKey().location() + ": " + ids.size() + " from " + modId + ": " + String.join(", ", ids));
			}
			modBus.post(new RegisterCapabilitiesEvent());
			FMLCommonSetupEvent common = new FMLCommonSetupEvent();
			modBus.post(common);
			common.runEnqueuedWork();
			modBus.post(new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
			FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
			modBus.post(clientSetup);
			clientSetup.runEnqueuedWork();
			modBus.post(new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
			modBus.post(new net.minecraftforge.client.event.RegisterParticleProvidersEvent());
			modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
			print("[registry] key mappings: " + String.join(", ", net.minecraftforge.client.event.RegisterKeyMappingsEvent.REGISTERED.stream().map(net.minecraft.client.KeyMapping::getName).toList()));
			net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers.PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.create(new net.minecraft.client.renderer.entity.EntityRendererProvider.Context())));
			print("[registry] renderers: " + RENDERERS.size() + " entity types");
			printCreativeTabs(modId);
			GameRules defaults = new GameRules();
			GameRules.registered().keySet().forEach(k -> print("[registry] game rule " + k.getId() + " = " + defaults.getRule(k)));
			print("[loader] Mod " + modId + " loaded");
			loadLog = List.copyOf(output.subList(from, output.size()));
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	/** Lists the mod's creative tabs in the order their tabs-before give, each with its items. */
	private static void printCreativeTabs(String modId) {
		List<ResourceLocation> ids = new ArrayList<>(ForgeRegistries.CREATIVE_MODE_TABS.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).toList());
		List<ResourceLocation> ordered = new ArrayList<>();
		while (!ids.isEmpty()) {
			ResourceLocation next = ids.stream().filter(id -> ordered.containsAll(ForgeRegistries.CREATIVE_MODE_TABS.getValue(id).getTabsBefore().stream().filter(ids::contains).toList())
					&& ids.stream().noneMatch(o -> o != id && ForgeRegistries.CREATIVE_MODE_TABS.getValue(id).getTabsBefore().contains(o))).findFirst().orElse(ids.get(0));
			ids.remove(next);
			ordered.add(next);
		}
		for (ResourceLocation id : ordered) {
			net.minecraft.world.item.CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
			print("[registry] creative tab " + id + " \"" + tab.getDisplayName().getString() + "\": "
					+ String.join(", ", tab.buildContents().stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList()));
		}
	}

	/** One game tick. */
	public void tick() {
		server.tick();
		client.tick();
		if (!player.isRemoved())
			player.acceptClientMovement(client.f_91074_);
		render();
	}

	/** One frame: each entity is drawn by its type's renderer, as the client sees it; returns what each draw shows. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public java.util.Map<Entity, String> render() {
		java.util.Map<Entity, String> frame = new java.util.LinkedHashMap<>();
		// This stub draws the entities of the server's overworld, once per tick. The game renders
		// the client level's entities, once per frame.
		for (Entity e : List.copyOf(server.overworld().getAllEntities())) {
			net.minecraft.client.renderer.entity.EntityRenderer renderer = RENDERERS.get(e.m_6095_());
			if (renderer == null)
				continue;
			try {
				frame.put(e, renderer.draw(e));
			} catch (RuntimeException ex) {
				frame.put(e, "cannot draw: " + ex.getMessage());
			}
		}
		lastFrame = frame;
		return frame;
	}

	public void ticks(int n) {
		for (int i = 0; i < n && running; i++)
			tick();
	}

	/** Takes one console line: a chat command, or one of the console's verbs. */
	public void input(String line) {
		line = line.strip();
		if (line.isEmpty() || !running)
			return;
		String[] words = line.split(" ", 2);
		switch (words[0]) {
			case "wait" -> ticks(Integer.parseInt(words[1].strip()));
			case "look" -> look();
			case "screen" -> screen();
			case "click" -> click(words.length > 1 ? words[1].strip() : "");
			case "key" -> {
				if (client.f_91080_ != null)
					client.f_91080_.m_7933_(Integer.parseInt(words[1].strip()), 0, 0);
				else
					print("[console] No screen is open");
			}
			case "press", "release" -> key(words.length > 1 ? words[1].strip() : "", words[0].equals("press"));
			case "quit" -> quit();
			default -> {
				// The command runs on the server at once. The game instead has the client send it
				// to the server in a packet.
				if (line.startsWith("/"))
					server.m_129892_().performCommand(sourceOf(player), line.substring(1), new ArrayList<>());
				else
					print("[console] Unknown input: " + line);
			}
		}
	}

	/** Prints the open screen as it draws: its title, textures, labels and buttons. */
	private void screen() {
		net.minecraft.client.gui.screens.Screen open = client.f_91080_;
		if (open == null) {
			print("[screen] none");
			return;
		}
		net.minecraft.client.gui.GuiGraphics graphics = new net.minecraft.client.gui.GuiGraphics();
		open.m_88315_(graphics, 0, 0, 0);
		print("[screen] " + open.getTitle().getString());
		graphics.drawn().forEach(d -> print("[screen]   " + d));
		open.buttons().forEach(b -> print("[screen]   " + b));
	}

	/** Clicks the open screen's button with that text. */
	private void click(String text) {
		net.minecraft.client.gui.screens.Screen open = client.f_91080_;
		net.minecraft.client.gui.components.Button button = open == null ? null
				: open.buttons().stream().filter(b -> b.getMessage().getString().equals(text)).findFirst().orElse(null);
		if (button == null)
			print("[console] No button \"" + text + "\"");
		else
			button.onPress();
	}

	/** A key mapping pressed (clicked and held down) or released, by its name. */
	private void key(String name, boolean press) {
		if (name.equals("mouse.middle")) {
			org.lwjgl.glfw.GLFW.setMouseButton(org.lwjgl.glfw.GLFW.GLFW_MOUSE_BUTTON_MIDDLE, press && client.f_91080_ == null);
			return;
		}
		net.minecraft.client.KeyMapping mapping = net.minecraft.client.KeyMapping.ALL.get(name);
		if (mapping == null) {
			print("[console] Unknown key: " + name);
			return;
		}
		if (press && client.f_91080_ != null) {
			print("[console] " + name + " goes to the open screen");
			return;
		}
		if (press)
			mapping.click();
		mapping.m_7249_(press);
	}

	private static CommandSourceStack sourceOf(ServerPlayer p) {
		// This stub fixes permission level 4 for every command. The game takes a player's level
		// from the player's operator status.
		return new CommandSourceStack(p, p.m_20182_(), p.m_20155_(), (ServerLevel) p.m_9236_(), 4, p.m_7755_().getString(), p.m_5446_(), p.m_20194_(), p);
	}

	private void look() {
		for (Entity e : server.overworld().getAllEntities())
			print("[look] " + e.describe() + scores(e) + (lastFrame.containsKey(e) ? " render: " + lastFrame.get(e) : ""));
		print("[look] client " + client.f_91074_.describe());
		server.overworld().m_8895_().all().forEach((name, data) -> print("[look] saved " + name + " " + data.m_7176_(new net.minecraft.nbt.CompoundTag())));
	}

	private String scores(Entity e) {
		java.util.Map<String, Integer> scores = server.getScoreboard().scoresOf(e.m_6302_());
		return scores.isEmpty() ? "" : " scores=" + scores;
	}

	/** Logs the player out, runs 20 more server ticks so queued work finishes, and stops. */
	public void quit() {
		if (!running)
			return;
		server.m_6846_().remove(player);
		print("[server] Dev left the game");
		connection.disconnect();
		ticks(20);
		running = false;
		print("[server] Stopped");
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		Main game = new Main();
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		String end = new String("end of input");
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (IOException e) {
				print("[console] " + e);
			}
			lines.add(end);
		}, "console");
		reader.setDaemon(true);
		reader.start();
		long next = System.nanoTime();
		// Here the server and the client tick together on this one thread, every 50 ms. The game
		// runs its integrated server on a thread of its own and draws frames apart from ticks.
		while (game.isRunning()) {
			String line = lines.poll();
			if (line == end)
				game.quit();
			else if (line != null) {
				if (line.strip().startsWith("wait "))
					for (int i = Integer.parseInt(line.strip().substring(5).strip()); i > 0 && game.isRunning(); i--) {
						game.tick();
						next = pace(next);
					}
				else
					game.input(line);
			} else {
				game.tick();
				next = pace(next);
			}
		}
	}

	private static long pace(long next) {
		next += 50_000_000L;
		long sleep = next - System.nanoTime();
		if (sleep > 0)
			try {
				Thread.sleep(sleep / 1_000_000L, (int) (sleep % 1_000_000L));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		return next;
	}
}
