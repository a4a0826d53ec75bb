// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, facing where, with which permission, and where its feedback goes.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Who runs a command, held in final fields; the silent copy and the with-methods build new stacks,
 * and feedback reaches the source only when not silent and the source accepts it.
 */
public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permission;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			Entity entity) {
		this(source, position, rotation, level, permission, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, true);
	}

	/** The same source run as another entity (execute as). */
	public CommandSourceStack withEntity(Entity e) {
		return new CommandSourceStack(source, position, rotation, level, permission, e.m_7755_().getString(), e.m_5446_(), server, e, silent);
	}

	/** The same source at another place and facing (execute at, rotated, positioned). */
	public CommandSourceStack withPosition(Vec3 pos, Vec2 rot) {
		return new CommandSourceStack(source, pos, rot, level, permission, textName, displayName, server, entity, silent);
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Vec2 getRotation() {
		return rotation;
	}

	public Entity m_81373_() {
		return entity;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public String getTextName() {
		return textName;
	}

	/**
	 * Unlike the game's, which also takes a flag for telling operators, this sends only to the
	 * source.
	 */
	public void sendSuccess(Component message) {
		if (!silent && source.m_6999_())
			source.m_213846_(message);
	}

	public void sendFailure(Component message) {
		if (!silent && source.m_7028_())
			source.sendFailure(message);
	}
}
