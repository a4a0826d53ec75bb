/*
 * A command handler that takes the "player" argument and, if it is a server player, opens a
 * menu-backed screen for it and plays a sound. The player's block position is worked out once and
 * used both as the extra data sent with the screen and as the sound's origin. A selector error is
 * printed and the method returns before anything happens. A target that is not a server player
 * gets nothing.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.superredstonecrusadersturbo.world.inventory.CameramessageMenu;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Opens the camera message screen on the "player" argument's client, the menu carrying the
 * player's block position, and plays the screen's song to that player.
 */
public class CameratransitionProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		Entity player;
		try {
			player = EntityArgument.m_91452_(arguments, "player");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		if (player instanceof ServerPlayer _ent) {
			// The player's coordinates are turned into a whole-block position that can travel with
			// the screen request.
			BlockPos _bpos = BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
			// NetworkHooks.openScreen sends the block position to the client with the menu, so the
			// client-side menu can read it.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Cameramessage");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu is built with null extra data; only the client copy is
					// built from the block position sent by openScreen.
					return new CameramessageMenu(id, inventory, null);
				}
			}, _bpos);
			// A null player argument means no one is left out, so the target hears the sound too;
			// volume and pitch are both 1.
			_ent.m_9236_().m_5594_(null, _bpos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:gui/camera_message/song")), SoundSource.NEUTRAL, 1, 1);
		}
	}
}
