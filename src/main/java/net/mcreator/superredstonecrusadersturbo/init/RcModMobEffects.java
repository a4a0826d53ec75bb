/*
 * Registers six mob effects under the rc namespace, each supplier creating its own effect instance
 * when the effect registry fires. The string passed to register becomes the id the effect is saved
 * and looked up by; for example, stun becomes rc:stun.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.potion.BlockingMobEffect;
import net.mcreator.superredstonecrusadersturbo.potion.IncomboMobEffect;
import net.mcreator.superredstonecrusadersturbo.potion.InvulnerableMobEffect;
import net.mcreator.superredstonecrusadersturbo.potion.MotionMobEffect;
import net.mcreator.superredstonecrusadersturbo.potion.StunMobEffect;
import net.mcreator.superredstonecrusadersturbo.potion.SuperdashMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RcModMobEffects {
	/**
	 * Other code should use these RegistryObjects only after registration, because get on an entry
	 * before the effect registry has fired has no effect object to return.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"rc");
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new StunMobEffect());
	public static final RegistryObject<MobEffect> MOTION = REGISTRY.register("motion", () -> new MotionMobEffect());
	public static final RegistryObject<MobEffect> INCOMBO = REGISTRY.register("incombo",
			() -> new IncomboMobEffect());
	public static final RegistryObject<MobEffect> SUPERDASH = REGISTRY.register("superdash",
			() -> new SuperdashMobEffect());
	public static final RegistryObject<MobEffect> INVULNERABLE = REGISTRY.register("invulnerable",
			() -> new InvulnerableMobEffect());
	public static final RegistryObject<MobEffect> BLOCKING = REGISTRY.register("blocking",
			() -> new BlockingMobEffect());
}
