/*
 * Defines a mob entity that carries a set of synchronized values describing an attack area (sizes,
 * damage, stun, expiry timers, owner, command strings and flags), and hands its behavior to two
 * procedures. Applydamagepre1Procedure runs with the level and this entity on every m_6075_ call,
 * after the superclass update, and DamagehitboxEntityDiesProcedure runs after the superclass
 * m_6667_ handler. The values get starting values in m_8097_, are written to a CompoundTag in
 * m_7380_ and are read back in m_7378_ under matching "Data"-prefixed keys, so the procedures see
 * the same state after a reload. Most incoming damage sources are refused, several collision and
 * physics hooks are emptied, and m_20242_ always forwards true.
 */
package net.mcreator.superredstonecrusadersturbo.entity;

import net.mcreator.superredstonecrusadersturbo.init.RcModEntities;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamagepre1Procedure;
import net.mcreator.superredstonecrusadersturbo.procedures.DamagehitboxEntityDiesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extends PathfinderMob so it has navigation and move-control slots, which the constructor and
 * m_6037_ fill with flying variants.
 */
public class DamagehitboxEntity extends PathfinderMob {
	/**
	 * Each accessor below is registered against this class. A new one must also get a starting
	 * value in m_8097_, a write in m_7380_ and a guarded read in m_7378_ under one shared key, or
	 * after a reload it will come back with its starting value.
	 */
	public static final EntityDataAccessor<Integer> DATA_x_hitbox_size = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y_hitbox_size = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_damage = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_stun = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_expire_hitbox = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_expire_effect = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_owner = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_success_command = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_is_unblockable = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_is_lethal = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_knockdown = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_knockdown_command = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_is_sliding = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_ground_command = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_data_is_wall_bounce = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_clash_owner = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_do_clash = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Despite the suffix, these two sizes are strings, held apart from the Integer sizes above.
	 * Nothing in this class converts between the two forms, so each pair is interpreted only by
	 * whatever code reads them.
	 */
	public static final EntityDataAccessor<String> DATA_x_hitbox_size_int = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_y_hitbox_size_int = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_attack_type = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * Starts false in m_8097_ and is saved and loaded like the others. This class never sets it,
	 * so any change comes from code outside it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_did_hit = SynchedEntityData.m_135353_(DamagehitboxEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * Used when the entity is created from a spawn message. It ignores the packet contents and
	 * builds the entity from the registered RcModEntities.DAMAGEHITBOX type.
	 */
	public DamagehitboxEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RcModEntities.DAMAGEHITBOX.get(), world);
	}

	/**
	 * Swaps the default move control for a FlyingMoveControl, matching the FlyingPathNavigation
	 * that m_6037_ returns, so movement and pathing use the same flying model.
	 */
	public DamagehitboxEntity(EntityType<DamagehitboxEntity> type, Level world) {
		super(type, world);
		m_274367_(0.0f);
		f_21364_ = 0;
		m_21557_(true);
		f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_x_hitbox_size, 1);
		this.f_19804_.m_135372_(DATA_y_hitbox_size, 1);
		this.f_19804_.m_135372_(DATA_damage, 0);
		this.f_19804_.m_135372_(DATA_stun, 0);
		this.f_19804_.m_135372_(DATA_expire_hitbox, 0);
		this.f_19804_.m_135372_(DATA_expire_effect, 0);
		this.f_19804_.m_135372_(DATA_owner, "");
		this.f_19804_.m_135372_(DATA_success_command, "");
		this.f_19804_.m_135372_(DATA_is_unblockable, false);
		this.f_19804_.m_135372_(DATA_is_lethal, false);
		this.f_19804_.m_135372_(DATA_knockdown, "0");
		this.f_19804_.m_135372_(DATA_knockdown_command, "");
		this.f_19804_.m_135372_(DATA_is_sliding, false);
		this.f_19804_.m_135372_(DATA_ground_command, "");
		this.f_19804_.m_135372_(DATA_data_is_wall_bounce, false);
		this.f_19804_.m_135372_(DATA_clash_owner, "");
		this.f_19804_.m_135372_(DATA_do_clash, false);
		this.f_19804_.m_135372_(DATA_x_hitbox_size_int, "");
		this.f_19804_.m_135372_(DATA_y_hitbox_size_int, "");
		this.f_19804_.m_135372_(DATA_attack_type, "normal");
		this.f_19804_.m_135372_(DATA_did_hit, false);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:empty")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:empty"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:empty"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_7640_() instanceof AbstractArrow)
			return false;
		if (damagesource.m_7640_() instanceof Player)
			return false;
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268714_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268526_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The superclass handler runs first, so the procedure sees the entity after that handling
		// has been applied.
		super.m_6667_(source);
		DamagehitboxEntityDiesProcedure.execute(this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Datax_hitbox_size", this.f_19804_.m_135370_(DATA_x_hitbox_size));
		compound.m_128405_("Datay_hitbox_size", this.f_19804_.m_135370_(DATA_y_hitbox_size));
		compound.m_128405_("Datadamage", this.f_19804_.m_135370_(DATA_damage));
		compound.m_128405_("Datastun", this.f_19804_.m_135370_(DATA_stun));
		compound.m_128405_("Dataexpire_hitbox", this.f_19804_.m_135370_(DATA_expire_hitbox));
		compound.m_128405_("Dataexpire_effect", this.f_19804_.m_135370_(DATA_expire_effect));
		compound.m_128359_("Dataowner", this.f_19804_.m_135370_(DATA_owner));
		compound.m_128359_("Datasuccess_command", this.f_19804_.m_135370_(DATA_success_command));
		compound.m_128379_("Datais_unblockable", this.f_19804_.m_135370_(DATA_is_unblockable));
		compound.m_128379_("Datais_lethal", this.f_19804_.m_135370_(DATA_is_lethal));
		compound.m_128359_("Dataknockdown", this.f_19804_.m_135370_(DATA_knockdown));
		compound.m_128359_("Dataknockdown_command", this.f_19804_.m_135370_(DATA_knockdown_command));
		compound.m_128379_("Datais_sliding", this.f_19804_.m_135370_(DATA_is_sliding));
		compound.m_128359_("Dataground_command", this.f_19804_.m_135370_(DATA_ground_command));
		compound.m_128379_("Datadata_is_wall_bounce", this.f_19804_.m_135370_(DATA_data_is_wall_bounce));
		compound.m_128359_("Dataclash_owner", this.f_19804_.m_135370_(DATA_clash_owner));
		compound.m_128379_("Datado_clash", this.f_19804_.m_135370_(DATA_do_clash));
		compound.m_128359_("Datax_hitbox_size_int", this.f_19804_.m_135370_(DATA_x_hitbox_size_int));
		compound.m_128359_("Datay_hitbox_size_int", this.f_19804_.m_135370_(DATA_y_hitbox_size_int));
		compound.m_128359_("Dataattack_type", this.f_19804_.m_135370_(DATA_attack_type));
		compound.m_128379_("Datadid_hit", this.f_19804_.m_135370_(DATA_did_hit));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datax_hitbox_size"))
			this.f_19804_.m_135381_(DATA_x_hitbox_size, compound.m_128451_("Datax_hitbox_size"));
		if (compound.m_128441_("Datay_hitbox_size"))
			this.f_19804_.m_135381_(DATA_y_hitbox_size, compound.m_128451_("Datay_hitbox_size"));
		if (compound.m_128441_("Datadamage"))
			this.f_19804_.m_135381_(DATA_damage, compound.m_128451_("Datadamage"));
		if (compound.m_128441_("Datastun"))
			this.f_19804_.m_135381_(DATA_stun, compound.m_128451_("Datastun"));
		if (compound.m_128441_("Dataexpire_hitbox"))
			this.f_19804_.m_135381_(DATA_expire_hitbox, compound.m_128451_("Dataexpire_hitbox"));
		if (compound.m_128441_("Dataexpire_effect"))
			this.f_19804_.m_135381_(DATA_expire_effect, compound.m_128451_("Dataexpire_effect"));
		if (compound.m_128441_("Dataowner"))
			this.f_19804_.m_135381_(DATA_owner, compound.m_128461_("Dataowner"));
		if (compound.m_128441_("Datasuccess_command"))
			this.f_19804_.m_135381_(DATA_success_command, compound.m_128461_("Datasuccess_command"));
		if (compound.m_128441_("Datais_unblockable"))
			this.f_19804_.m_135381_(DATA_is_unblockable, compound.m_128471_("Datais_unblockable"));
		if (compound.m_128441_("Datais_lethal"))
			this.f_19804_.m_135381_(DATA_is_lethal, compound.m_128471_("Datais_lethal"));
		if (compound.m_128441_("Dataknockdown"))
			this.f_19804_.m_135381_(DATA_knockdown, compound.m_128461_("Dataknockdown"));
		if (compound.m_128441_("Dataknockdown_command"))
			this.f_19804_.m_135381_(DATA_knockdown_command, compound.m_128461_("Dataknockdown_command"));
		if (compound.m_128441_("Datais_sliding"))
			this.f_19804_.m_135381_(DATA_is_sliding, compound.m_128471_("Datais_sliding"));
		if (compound.m_128441_("Dataground_command"))
			this.f_19804_.m_135381_(DATA_ground_command, compound.m_128461_("Dataground_command"));
		if (compound.m_128441_("Datadata_is_wall_bounce"))
			this.f_19804_.m_135381_(DATA_data_is_wall_bounce, compound.m_128471_("Datadata_is_wall_bounce"));
		if (compound.m_128441_("Dataclash_owner"))
			this.f_19804_.m_135381_(DATA_clash_owner, compound.m_128461_("Dataclash_owner"));
		if (compound.m_128441_("Datado_clash"))
			this.f_19804_.m_135381_(DATA_do_clash, compound.m_128471_("Datado_clash"));
		if (compound.m_128441_("Datax_hitbox_size_int"))
			this.f_19804_.m_135381_(DATA_x_hitbox_size_int, compound.m_128461_("Datax_hitbox_size_int"));
		if (compound.m_128441_("Datay_hitbox_size_int"))
			this.f_19804_.m_135381_(DATA_y_hitbox_size_int, compound.m_128461_("Datay_hitbox_size_int"));
		if (compound.m_128441_("Dataattack_type"))
			this.f_19804_.m_135381_(DATA_attack_type, compound.m_128461_("Dataattack_type"));
		if (compound.m_128441_("Datadid_hit"))
			this.f_19804_.m_135381_(DATA_did_hit, compound.m_128471_("Datadid_hit"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		Applydamagepre1Procedure.execute(m_9236_(), this);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_20242_(true);
	}

	/**
	 * Does nothing. It is a static entry point that other code can call without side effects.
	 */
	public static void init() {
	}

	/**
	 * Starts from the Mob attribute builder and sets six attributes, one to 100 and the other five
	 * to 0. Each m_22268_ result is reassigned to builder before the next call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
