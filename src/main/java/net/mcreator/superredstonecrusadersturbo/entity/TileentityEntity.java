/*
 * Defines a GeckoLib-animated mob whose behaviour each tick comes from TileentitytickProcedure,
 * run after the superclass tick. It holds eight synced values of its own beside TEXTURE and
 * ANIMATION: delay, die, frame, loop, x and y rotation, hold, and a second texture string. TEXTURE
 * and all eight are saved and restored by key; ANIMATION is not. Unlike the other two entities,
 * its tick has no do_animation check. Its m_20242_ flag is pinned to true as in SpnormalEntity.
 */
package net.mcreator.superredstonecrusadersturbo.entity;

import net.mcreator.superredstonecrusadersturbo.init.RcModEntities;
import net.mcreator.superredstonecrusadersturbo.procedures.TileentitytickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TileentityEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced animation name, starting at "undefined" and never saved. Its only writer shown is
	 * setAnimation.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Six integer values: delay, die, frame, loop, x rotation and y rotation. All start at 0 and
	 * are saved under Data-prefixed keys. This class only stores, syncs and saves them; it never
	 * reads them itself.
	 */
	public static final EntityDataAccessor<Integer> DATA_delay = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_die = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_frame = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_loop = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x_rotation = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y_rotation = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Boolean hold value, starting false and saved under "Datahold".
	 */
	public static final EntityDataAccessor<Boolean> DATA_hold = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * A string separate from TEXTURE. DATA_texture starts blank and is saved under "Datatexture",
	 * while TEXTURE starts as "tileentity" and is saved under "Texture", so writing one never
	 * changes the other.
	 */
	public static final EntityDataAccessor<String> DATA_texture = SynchedEntityData.m_135353_(TileentityEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Requested GeckoLib animation, where "empty" means none. It is not synced or saved, and
	 * procedurePredicate resets it to "empty" when a request fails to start.
	 */
	public String animationprocedure = "empty";

	/**
	 * Builds the entity for the Forge spawn message from the registered TILEENTITY type, ignoring
	 * the packet's contents.
	 */
	public TileentityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RcModEntities.TILEENTITY.get(), world);
	}

	public TileentityEntity(EntityType<TileentityEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * super runs first, then each of the ten accessors of this class gets its starting value. Any
	 * accessor declared above but missing here would have no entry in f_19804_.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "tileentity");
		this.f_19804_.m_135372_(DATA_delay, 0);
		this.f_19804_.m_135372_(DATA_die, 0);
		this.f_19804_.m_135372_(DATA_frame, 0);
		this.f_19804_.m_135372_(DATA_loop, 0);
		this.f_19804_.m_135372_(DATA_x_rotation, 0);
		this.f_19804_.m_135372_(DATA_y_rotation, 0);
		this.f_19804_.m_135372_(DATA_hold, false);
		this.f_19804_.m_135372_(DATA_texture, "");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	/**
	 * Writes TEXTURE and all eight Data values after the superclass data. Integers, the boolean
	 * and the strings each go under their own key.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.f_19804_.m_135370_(TEXTURE));
		compound.m_128405_("Datadelay", this.f_19804_.m_135370_(DATA_delay));
		compound.m_128405_("Datadie", this.f_19804_.m_135370_(DATA_die));
		compound.m_128405_("Dataframe", this.f_19804_.m_135370_(DATA_frame));
		compound.m_128405_("Dataloop", this.f_19804_.m_135370_(DATA_loop));
		compound.m_128405_("Datax_rotation", this.f_19804_.m_135370_(DATA_x_rotation));
		compound.m_128405_("Datay_rotation", this.f_19804_.m_135370_(DATA_y_rotation));
		compound.m_128379_("Datahold", this.f_19804_.m_135370_(DATA_hold));
		compound.m_128359_("Datatexture", this.f_19804_.m_135370_(DATA_texture));
	}

	/**
	 * Each key is checked before it is read. For example, a compound holding only "Dataframe"=5
	 * sets frame to 5 and leaves delay, die, loop, both rotations, hold and the texture values at
	 * their starting values.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.f_19804_.m_135381_(TEXTURE, compound.m_128461_("Texture"));
		if (compound.m_128441_("Datadelay"))
			this.f_19804_.m_135381_(DATA_delay, compound.m_128451_("Datadelay"));
		if (compound.m_128441_("Datadie"))
			this.f_19804_.m_135381_(DATA_die, compound.m_128451_("Datadie"));
		if (compound.m_128441_("Dataframe"))
			this.f_19804_.m_135381_(DATA_frame, compound.m_128451_("Dataframe"));
		if (compound.m_128441_("Dataloop"))
			this.f_19804_.m_135381_(DATA_loop, compound.m_128451_("Dataloop"));
		if (compound.m_128441_("Datax_rotation"))
			this.f_19804_.m_135381_(DATA_x_rotation, compound.m_128451_("Datax_rotation"));
		if (compound.m_128441_("Datay_rotation"))
			this.f_19804_.m_135381_(DATA_y_rotation, compound.m_128451_("Datay_rotation"));
		if (compound.m_128441_("Datahold"))
			this.f_19804_.m_135381_(DATA_hold, compound.m_128471_("Datahold"));
		if (compound.m_128441_("Datatexture"))
			this.f_19804_.m_135381_(DATA_texture, compound.m_128461_("Datatexture"));
	}

	/**
	 * All per-tick logic beyond the superclass tick lives in the procedure, which receives only
	 * this entity.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		TileentitytickProcedure.execute(this);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * Empty overrides with no super call, so the inherited behaviour of these hooks does not run
	 * for this entity.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	/**
	 * Ignores the argument and always passes true to super, so the flag cannot be switched off.
	 */
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	/**
	 * After each superclass step the flag is set to true again, undoing any change the step made
	 * to it.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	/**
	 * Base mob builder with five attributes, the second set to 100 and the last to 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * With a request pending and the controller STOPPED, the animation is set. If the controller
	 * stays STOPPED, the request is cleared to "empty" and the controller reset. An "empty" field
	 * returns STOP; every other case returns CONTINUE without changing the playing animation.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Single controller "procedure" with a 4-tick transition, driven by procedurePredicate.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
