package net.mcreator.superredstonecrusadersturbo.rcpack;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keeps players fall-flying without an elytra: once forced, a player who stopped fall-flying starts
 * again at the end of each of its ticks, until the flight is released.
 */
@Mod.EventBusSubscriber
public class ElytraFlightUtils {
	private static final Set<UUID> FORCED = ConcurrentHashMap.newKeySet();

	public static void enableForcedFlight(Player player) {
		FORCED.add(player.m_20148_());
		player.m_36320_();
	}

	public static void disableForcedFlight(Player player) {
		FORCED.remove(player.m_20148_());
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && FORCED.contains(event.player.m_20148_()) && !event.player.m_21255_())
			event.player.m_36320_();
	}
}
