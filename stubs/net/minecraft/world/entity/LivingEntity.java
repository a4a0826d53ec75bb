// Stand-in for Minecraft's LivingEntity: an entity with attributes and health that takes damage, dies and is removed.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;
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
	private boolean fallFlying;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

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

	/** One tick, as the game's: the living tick event, the base tick, then the AI step. */
	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.tick();
		if (m_6084_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		f_20884_ = yBodyRot;
		f_20886_ = yHeadRot;
		tickEffects();
	}

	/** The AI step: here only the travel: moves by the motion, then gravity (Forge's entity gravity attribute) and drag. */
	public void m_8107_() {
		Vec3 m = m_20184_();
		move(m);
		m = m_20184_();
		double gravity = isNoGravity() ? 0 : m_21051_(ForgeMod.ENTITY_GRAVITY.get()).getValue();
		double friction = m_20096_() ? 0.546 : 0.91;
		m_20256_(new Vec3(m.f_82479_ * friction, (m.f_82480_ - gravity) * 0.98, m.f_82481_ * friction));
		if (fallFlying && m_20096_())
			fallFlying = false;
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	public void setFallFlying(boolean fallFlying) {
		this.fallFlying = fallFlying;
	}

	public void m_5810_() {
	}

	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance existing = activeEffects.get(effect.getEffect());
		if (existing == null) {
			activeEffects.put(effect.getEffect(), effect);
			onEffectChanged(effect, true);
			return true;
		}
		if (existing.update(effect)) {
			if (!m_9236_().m_5776_())
				effect.getEffect().m_6386_(this, attributes, existing.m_19564_());
			onEffectChanged(existing, false);
			return true;
		}
		return false;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	public boolean removeEffect(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null)
			onEffectRemoved(removed);
		return removed != null;
	}

	/** Each effect ticks; on the server one whose time is out is removed (the client waits for the server's word). */
	protected void tickEffects() {
		for (MobEffect effect : List.copyOf(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance != null && !instance.tick(this) && !m_9236_().m_5776_())
				removeEffect(effect);
		}
	}

	/** On the server: the start hook, the player's client told, the player told of a new effect. */
	private void onEffectChanged(MobEffectInstance effect, boolean added) {
		if (m_9236_().m_5776_())
			return;
		effect.getEffect().m_6385_(this, attributes, effect.m_19564_());
		LivingEntity client = clientCopy();
		if (client != null)
			client.activeEffects.put(effect.getEffect(), new MobEffectInstance(effect));
		if (added && this instanceof net.minecraft.world.entity.player.Player)
			Main.print("[effect] " + m_7755_().getString() + " +" + ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect()) + " " + effect.m_19557_() + " ticks, amplifier " + effect.m_19564_());
	}

	private void onEffectRemoved(MobEffectInstance effect) {
		if (m_9236_().m_5776_())
			return;
		effect.getEffect().m_6386_(this, attributes, effect.m_19564_());
		LivingEntity client = clientCopy();
		if (client != null)
			client.activeEffects.remove(effect.getEffect());
		if (this instanceof net.minecraft.world.entity.player.Player)
			Main.print("[effect] " + m_7755_().getString() + " -" + ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect()));
	}

	/** The client's copy of this entity: the local player for the connected player, else none (the stand-in's client holds only its player). */
	private LivingEntity clientCopy() {
		Main game = Main.current();
		return game != null && this == game.player() ? game.client().f_91074_ : null;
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
		StringBuilder effects = new StringBuilder();
		activeEffects.values().forEach(e -> effects.append(effects.length() == 0 ? " effects=" : ",").append(ForgeRegistries.MOB_EFFECTS.getKey(e.getEffect())).append('(').append(e.m_19557_())
				.append("t,").append(e.m_19564_()).append(')'));
		return String.format(" health=%.1f/%.1f", health, m_21233_()) + effects + (fallFlying ? " fall-flying" : "");
	}
}
