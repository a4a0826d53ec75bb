// Stand-in for Minecraft's LivingEntity: an entity with attributes and health that takes damage, dies and is removed.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	public float f_20884_;
	public float f_20886_;
	private final AttributeMap attributes;
	private float health;
	private float yBodyRot, yHeadRot;
	private boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = m_21233_();
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public float m_21233_() {
		AttributeInstance max = m_21051_(Attributes.f_22276_);
		return max == null ? 20 : (float) max.getValue();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	public float getYHeadRot() {
		return yHeadRot;
	}

	/** One tick, as the game's: the living tick event, the base tick, then the AI step. */
	@Override
	public void tick() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.tick();
		if (m_6084_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		f_20884_ = yBodyRot;
		f_20886_ = yHeadRot;
	}

	public void m_8107_() {
	}

	/** Lowers health by the amount and kills at 0 (no damage cooldown: a plain stand-in's simplification). */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (dead || m_9236_().m_5776_())
			return false;
		m_21153_(health - amount);
		SoundEvent hurt = m_7975_(source);
		if (hurt != null)
			m_5496_(hurt, 1, 1);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	/** Dies: the death sound plays and the entity is removed. */
	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		dead = true;
		SoundEvent death = m_5592_();
		if (death != null)
			m_5496_(death, 1, 1);
		m_146870_();
	}

	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	protected void m_6138_() {
	}

	protected void m_7324_(Entity entity) {
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** Kills the entity, as the /kill command does. */
	public void kill() {
		m_6469_(new net.minecraft.world.damagesource.DamageSource(new net.minecraft.core.Holder.Reference<>(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL, null), null), Float.MAX_VALUE);
	}

	@Override
	protected String describeMore() {
		return String.format(" health=%.1f/%.1f", health, m_21233_());
	}
}
