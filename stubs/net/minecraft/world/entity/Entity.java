// Stand-in for Minecraft's Entity: position, motion, rotation, tags, persistent data, ticking and removal.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextId = 1;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public float f_19859_;
	public float f_19860_;
	private final EntityType<?> type;
	private int id = nextId++;
	private Level level;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean removed, noGravity, shiftKeyDown;
	protected boolean onGround;
	private float maxUpStep = 0.6f;
	private Component customName;
	private final CompoundTag persistentData = new CompoundTag();
	private final Set<String> tags = new LinkedHashSet<>();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this, capabilities));
	}

	protected void m_8097_() {
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/** Writes the entity's own saved values (the game's save writes the common ones around them). */
	public void m_7380_(CompoundTag tag) {
	}

	public void m_7378_(CompoundTag tag) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		// Null here; the game returns a spawn packet for the client.
		return null;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public boolean m_6094_() {
		return true;
	}

	public boolean m_6128_() {
		return false;
	}

	public boolean m_5825_() {
		return m_6095_().fireImmune();
	}

	public double m_6049_() {
		return 0;
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	public java.util.List<Entity> m_20197_() {
		// Always empty: nothing rides an entity in this stub, unlike the game.
		return java.util.List.of();
	}

	/** Plays a sound at the entity, heard by the players near it. */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		level.playSound(sound, m_20185_(), m_20186_(), m_20189_(), volume, pitch);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** The saved form of each serializable capability, as the game writes ForgeCaps. */
	@SuppressWarnings("unchecked")
	public String describeCapabilities() {
		StringBuilder sb = new StringBuilder();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> s)
				sb.append(" cap ").append(key).append('=').append(((INBTSerializable<Tag>) s).serializeNBT());
		});
		return sb.toString();
	}

	/** One game tick: the entity's own update. */
	public void tick() {
		tickCount++;
		m_6075_();
	}

	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public int m_19879_() {
		return id;
	}

	/** Takes the id the server gave the entity, as the client's copy does. */
	public void setId(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String m_6302_() {
		return m_20149_();
	}

	public Component m_7755_() {
		return customName != null ? customName : type.getDescription();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
		if (level != null)
			level.getAllEntities().remove(this);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Set<String> getTags() {
		return tags;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		setPos(x, y, z);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public Vec3 m_20154_() {
		return Vec3.directionFromRotation(xRot, yRot);
	}

	public double m_20238_(Vec3 pos) {
		return m_20182_().distanceToSqr(pos);
	}

	public boolean m_20096_() {
		return onGround;
	}

	/**
	 * Moves by an amount, stopped by solid blocks axis by axis (up/down first); lands on the ground
	 * when a downward move is stopped, as the game's move does.
	 */
	public void move(Vec3 amount) {
		double[] pos = {x, y, z};
		double[] d = {amount.f_82479_, amount.f_82480_, amount.f_82481_};
		boolean[] blocked = new boolean[3];
		// Axes go y, x, z every time and maxUpStep is never read, so a one-block ledge stops the
		// move; the game steps up and orders x and z by size.
		for (int axis : new int[] {1, 0, 2}) {
			double target = pos[axis] + d[axis];
			double[] at = pos.clone();
			at[axis] = target;
			if (d[axis] != 0 && collides(at[0], at[1], at[2])) {
				blocked[axis] = true;
				if (axis == 1 && d[1] < 0 && Math.floor(target) + 1 <= pos[1])
					pos[1] = Math.floor(target) + 1;
				else {
					// As far as the block lets it: the free part of the move, found by halving.
					double free = 0, stop = 1;
					for (int i = 0; i < 30; i++) {
						double mid = (free + stop) / 2;
						at[axis] = pos[axis] + d[axis] * mid;
						if (collides(at[0], at[1], at[2]))
							stop = mid;
						else
							free = mid;
					}
					pos[axis] += d[axis] * free;
				}
			} else
				pos[axis] = target;
		}
		// Unlike the game's move, m_7840_ and m_7355_ are never called, so moving brings no fall
		// damage or step sounds.
		setPos(pos[0], pos[1], pos[2]);
		onGround = blocked[1] && d[1] < 0;
		if (blocked[0] || blocked[1] || blocked[2])
			deltaMovement = new Vec3(blocked[0] ? 0 : deltaMovement.f_82479_, blocked[1] ? 0 : deltaMovement.f_82480_, blocked[2] ? 0 : deltaMovement.f_82481_);
	}

	/** Whether the entity's box at a position overlaps a solid block. */
	private boolean collides(double px, double py, double pz) {
		double w = type.width() / 2;
		for (int bx = (int) Math.floor(px - w); bx <= (int) Math.floor(px + w - 1e-7); bx++)
			for (int by = (int) Math.floor(py); by <= (int) Math.floor(py + type.height() - 1e-7); by++)
				for (int bz = (int) Math.floor(pz - w); bz <= (int) Math.floor(pz + w - 1e-7); bz++)
					if (level.isSolid(new BlockPos(bx, by, bz)))
						return true;
		return false;
	}

	/** Whether the entity's eyes are inside a solid block. */
	public boolean m_5830_() {
		// Only one point at eye height is tested, where the game tests a small box around the eyes
		// against suffocating blocks.
		return level.isSolid(net.minecraft.core.BlockPos.m_274561_(x, y + type.height() * 0.85, z));
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	/** Turns to look at a point from the eyes (or feet), as the game's lookAt. */
	public void m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double eyeY = y + (anchor == net.minecraft.commands.arguments.EntityAnchorArgument.Anchor.EYES ? type.height() * 0.85 : 0);
		double dx = target.f_82479_ - x, dy = target.f_82480_ - eyeY, dz = target.f_82481_ - z;
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		// The angles are not wrapped to -180..180 as the game's are: dx=-1, dz=-1 gives yRot -225
		// here and 135 in the game.
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
		m_5616_(yRot);
	}

	/** Loads what a summon's or data merge's tag sets, as the game's Entity.load for the keys the stand-in knows. */
	public void load(CompoundTag tag) {
		if (tag.get("ForgeData") instanceof CompoundTag data)
			persistentData.merge(data);
		// CustomName is taken as plain text, where the game parses it as a JSON text component, so
		// {"text":"Bob"} keeps its braces here.
		if (tag.get("CustomName") instanceof String name)
			customName = Component.m_237113_(name);
		if (tag.get("Rotation") instanceof java.util.List<?> rot && rot.size() == 2) {
			yRot = ((Number) rot.get(0)).floatValue();
			xRot = ((Number) rot.get(1)).floatValue();
		}
		m_7378_(tag);
	}

	/** What `look` prints of this entity, one line. */
	public String describe() {
		return String.format("%s %s \"%s\" pos=(%.3f, %.3f, %.3f) motion=(%.3f, %.3f, %.3f) rot=(%.1f, %.1f) tags=%s data=%s", EntityType.getKey(type), uuid, m_7755_().getString(), x, y, z,
				deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_, yRot, xRot, tags, persistentData) + describeMore() + describeSaved() + describeCapabilities();
	}

	/** The entity's own saved values, as its m_7380_ writes them. */
	private String describeSaved() {
		CompoundTag saved = new CompoundTag();
		m_7380_(saved);
		return saved.getAllKeys().isEmpty() ? "" : " saved=" + saved;
	}

	/** What a subclass adds to the `look` line. */
	protected String describeMore() {
		return "";
	}
}
