/*
 * Registers one particle type, lockarrow, under the rc namespace. It is a SimpleParticleType,
 * which carries no extra data, and it is constructed with false when the particle registry fires.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RcModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"rc");
	public static final RegistryObject<SimpleParticleType> LOCKARROW = REGISTRY.register("lockarrow",
			() -> new SimpleParticleType(false));
}
