/*
 * Holds the mod's two kinds of synced state and the packets that carry them. MapVariables is
 * server-wide saved data, mirrored into a static client copy by SavedDataSyncMessage.
 * PlayerVariables is a per-player capability attached by PlayerVariablesProvider, saved with the
 * player and mirrored to that player's client by PlayerVariablesSyncMessage. The nested handlers
 * push both kinds of state on login, push player variables again on respawn and on a change of
 * dimension, and copy them across PlayerEvent.Clone.
 */
package net.mcreator.superredstonecrusadersturbo.network;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RcModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		RcMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		RcMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the PlayerVariables type so that CapabilityManager can hand out
		// PLAYER_VARIABLES_CAPABILITY.
		event.register(PlayerVariables.class);
	}

	/**
	 * This class uses the default Forge bus, unlike the outer class's MOD bus, because the player
	 * events arrive there.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only where the level's m_5776_() is false. A player without the capability gets
			// a fresh default PlayerVariables synced, so the client receives default values.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Repeats the login sync after a respawn, so the client copy matches the new player
			// object.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Repeats the login sync after a change of dimension.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Through the orElse fallbacks, a missing capability on either player makes the copy
			// read from or write to a throwaway object, so its values are lost.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Every field is copied on any Clone event. A field added to PlayerVariables must also
			// be added here, in writeNBT, in readNBT and in PlayerVariablesSyncMessage.handler.
			// Otherwise it resets on respawn, is not saved, or never reaches the client.
			clone.apply_motion = original.apply_motion;
			clone.camer_shake = original.camer_shake;
			clone.data_x_lock = original.data_x_lock;
			clone.data_y_lock = original.data_y_lock;
			clone.data_z_lock = original.data_z_lock;
			clone.fov0 = original.fov0;
			clone.fov_custom = original.fov_custom;
			clone.fov_delay = original.fov_delay;
			clone.fov_easing = original.fov_easing;
			clone.fov_goal = original.fov_goal;
			clone.fov_layers = original.fov_layers;
			clone.fov_old = original.fov_old;
			clone.fov_repeat = original.fov_repeat;
			clone.fov_settings = original.fov_settings;
			clone.motion_x = original.motion_x;
			clone.motion_y = original.motion_y;
			clone.motion_z = original.motion_z;
			clone.shake_r = original.shake_r;
			clone.shake_x = original.shake_x;
			clone.shake_y = original.shake_y;
			clone.stand = original.stand;
			clone.stand_on = original.stand_on;
			clone.values_smooth_base = original.values_smooth_base;
			clone.values_smooth_goal = original.values_smooth_goal;
			clone.values_smooth_length = original.values_smooth_length;
			clone.values_smooth_stage = original.values_smooth_stage;
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends the server-wide MapVariables to the joining player alone as type 0, the only
			// type the client handler applies.
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					RcMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * There is one instance per server, reached through get. m_7176_ saves the four values under
	 * their own names, and read restores them.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name under which the data sits in the level's data storage.
		 */
		public static final String DATA_NAME = "rc_mapvars";
		public double damage_reducer_factor = 1;
		public double stun_reducer_factor = 1;
		public double invisible_wall_distance = 0;
		public double wall_bounce_strength = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Overwrites every field from the tag. Both load and the sync message's reading
		 * constructor go through here.
		 */
		public void read(CompoundTag nbt) {
			damage_reducer_factor = nbt.m_128459_("damage_reducer_factor");
			stun_reducer_factor = nbt.m_128459_("stun_reducer_factor");
			invisible_wall_distance = nbt.m_128459_("invisible_wall_distance");
			wall_bounce_strength = nbt.m_128459_("wall_bounce_strength");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("damage_reducer_factor", damage_reducer_factor);
			nbt.m_128347_("stun_reducer_factor", stun_reducer_factor);
			nbt.m_128347_("invisible_wall_distance", invisible_wall_distance);
			nbt.m_128347_("wall_bounce_strength", wall_bounce_strength);
			return nbt;
		}

		/**
		 * Call this after changing a field. m_77762_ runs first; then, only on a Level whose
		 * m_5776_() is false, the whole object goes to every client through PacketDistributor.ALL.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				RcMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The copy get returns for any accessor that is not a ServerLevelAccessor. The sync
		 * handler replaces this object rather than editing it, so a reference kept from an earlier
		 * get keeps old values after a sync.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Whatever level is passed in, the storage of the level picked by Level.f_46428_ is
			// used, so all server-side callers in every dimension share one instance.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a SavedData snapshot as an int type plus a tag. In this code, every send uses type
	 * 0, meaning MapVariables.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		/**
		 * Not final, because the reading constructor leaves it null when the tag it reads back is
		 * null.
		 */
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				// Always rebuilt as MapVariables, whatever type says, so the handler's cast holds
				// for any decoded message.
				this.data = new MapVariables();
				((MapVariables) this.data).read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only on the receiving client and only when a snapshot was decoded. The
				// server side and a missing tag are ignored.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Fetched from CapabilityManager with an anonymous CapabilityToken subclass, which keeps the
	 * PlayerVariables type argument at runtime.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attaches to every Player except a FakePlayer, under the key rc:player_variables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("rc", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables for the life of its player object. The
		 * LazyOptional always yields this same instance, so callers edit it in place and
		 * serializeNBT writes their edits.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Ignores side. Only PLAYER_VARIABLES_CAPABILITY gets the instance, and any other
			// capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player fields, saved through writeNBT and readNBT, copied on Clone and sent whole to the
	 * owner's client. The initial values hold until something overwrites them.
	 */
	public static class PlayerVariables {
		public boolean apply_motion = false;
		public String camer_shake = "0";
		public double data_x_lock = 0;
		public double data_y_lock = 0;
		public double data_z_lock = 0;
		public double fov0 = 0;
		public boolean fov_custom = false;
		public double fov_delay = 0;
		public String fov_easing = "";
		public double fov_goal = 0;
		public double fov_layers = 0;
		public double fov_old = 0;
		public double fov_repeat = 0;
		public double fov_settings = 70;
		public double motion_x = 0;
		public double motion_y = 0;
		public double motion_z = 0;
		public double shake_r = 0;
		public double shake_x = 0;
		public double shake_y = 0;
		public String stand = "none";
		public boolean stand_on = false;
		public double values_smooth_base = 0;
		public double values_smooth_goal = 0;
		public double values_smooth_length = 0;
		public double values_smooth_stage = 0;

		/**
		 * Sends only to that player's own client and only for a ServerPlayer; for any other entity
		 * it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				RcMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes each field under its own name. readNBT must use the same names and the same
		 * types.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("apply_motion", apply_motion);
			nbt.m_128359_("camer_shake", camer_shake);
			nbt.m_128347_("data_x_lock", data_x_lock);
			nbt.m_128347_("data_y_lock", data_y_lock);
			nbt.m_128347_("data_z_lock", data_z_lock);
			nbt.m_128347_("fov0", fov0);
			nbt.m_128379_("fov_custom", fov_custom);
			nbt.m_128347_("fov_delay", fov_delay);
			nbt.m_128359_("fov_easing", fov_easing);
			nbt.m_128347_("fov_goal", fov_goal);
			nbt.m_128347_("fov_layers", fov_layers);
			nbt.m_128347_("fov_old", fov_old);
			nbt.m_128347_("fov_repeat", fov_repeat);
			nbt.m_128347_("fov_settings", fov_settings);
			nbt.m_128347_("motion_x", motion_x);
			nbt.m_128347_("motion_y", motion_y);
			nbt.m_128347_("motion_z", motion_z);
			nbt.m_128347_("shake_r", shake_r);
			nbt.m_128347_("shake_x", shake_x);
			nbt.m_128347_("shake_y", shake_y);
			nbt.m_128359_("stand", stand);
			nbt.m_128379_("stand_on", stand_on);
			nbt.m_128347_("values_smooth_base", values_smooth_base);
			nbt.m_128347_("values_smooth_goal", values_smooth_goal);
			nbt.m_128347_("values_smooth_length", values_smooth_length);
			nbt.m_128347_("values_smooth_stage", values_smooth_stage);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the tag came from writeNBT; any other Tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			apply_motion = nbt.m_128471_("apply_motion");
			camer_shake = nbt.m_128461_("camer_shake");
			data_x_lock = nbt.m_128459_("data_x_lock");
			data_y_lock = nbt.m_128459_("data_y_lock");
			data_z_lock = nbt.m_128459_("data_z_lock");
			fov0 = nbt.m_128459_("fov0");
			fov_custom = nbt.m_128471_("fov_custom");
			fov_delay = nbt.m_128459_("fov_delay");
			fov_easing = nbt.m_128461_("fov_easing");
			fov_goal = nbt.m_128459_("fov_goal");
			fov_layers = nbt.m_128459_("fov_layers");
			fov_old = nbt.m_128459_("fov_old");
			fov_repeat = nbt.m_128459_("fov_repeat");
			fov_settings = nbt.m_128459_("fov_settings");
			motion_x = nbt.m_128459_("motion_x");
			motion_y = nbt.m_128459_("motion_y");
			motion_z = nbt.m_128459_("motion_z");
			shake_r = nbt.m_128459_("shake_r");
			shake_x = nbt.m_128459_("shake_x");
			shake_y = nbt.m_128459_("shake_y");
			stand = nbt.m_128461_("stand");
			stand_on = nbt.m_128471_("stand_on");
			values_smooth_base = nbt.m_128459_("values_smooth_base");
			values_smooth_goal = nbt.m_128459_("values_smooth_goal");
			values_smooth_length = nbt.m_128459_("values_smooth_length");
			values_smooth_stage = nbt.m_128459_("values_smooth_stage");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Builds a detached PlayerVariables from the tag. The handler copies from it, so this
			// object never becomes any player's capability.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Sends every field as a single tag. The cast holds because writeNBT always builds a
			// CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the receiving client, the values go field by field into the existing
				// capability of the player at Minecraft.m_91087_().f_91074_. The provider's
				// instance is final and is the one other code reads, so it is edited, not
				// replaced. Without the capability, the values land in a throwaway object.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.apply_motion = message.data.apply_motion;
					variables.camer_shake = message.data.camer_shake;
					variables.data_x_lock = message.data.data_x_lock;
					variables.data_y_lock = message.data.data_y_lock;
					variables.data_z_lock = message.data.data_z_lock;
					variables.fov0 = message.data.fov0;
					variables.fov_custom = message.data.fov_custom;
					variables.fov_delay = message.data.fov_delay;
					variables.fov_easing = message.data.fov_easing;
					variables.fov_goal = message.data.fov_goal;
					variables.fov_layers = message.data.fov_layers;
					variables.fov_old = message.data.fov_old;
					variables.fov_repeat = message.data.fov_repeat;
					variables.fov_settings = message.data.fov_settings;
					variables.motion_x = message.data.motion_x;
					variables.motion_y = message.data.motion_y;
					variables.motion_z = message.data.motion_z;
					variables.shake_r = message.data.shake_r;
					variables.shake_x = message.data.shake_x;
					variables.shake_y = message.data.shake_y;
					variables.stand = message.data.stand;
					variables.stand_on = message.data.stand_on;
					variables.values_smooth_base = message.data.values_smooth_base;
					variables.values_smooth_goal = message.data.values_smooth_goal;
					variables.values_smooth_length = message.data.values_smooth_length;
					variables.values_smooth_stage = message.data.values_smooth_stage;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
