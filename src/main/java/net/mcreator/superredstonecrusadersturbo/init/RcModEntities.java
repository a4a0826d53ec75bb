/*
 * Declares six entity types under the rc namespace and connects them to mod setup. A builder chain
 * describes each type when the class loads; register wraps it in a supplier, and it is built only
 * when the DeferredRegister fires. Common setup then runs each entity's init, and the attribute
 * event pairs each registered type with the attributes its class creates.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.entity.CollisionentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.DamagehitboxEntity;
import net.mcreator.superredstonecrusadersturbo.entity.GuidisplayentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.SpnormalEntity;
import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RcModEntities {
	/**
	 * Must stay above the entries below. Static fields initialise in order and register reads
	 * REGISTRY, so declaring it lower would leave it null when the first entry is created.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"rc");
	/**
	 * All six entries use MobCategory.CREATURE, velocity updates, tracking range 64, update
	 * interval 3 and the entity's own constructor as client factory. Only the float pair passed to
	 * m_20699_ differs between them.
	 */
	public static final RegistryObject<EntityType<GuidisplayentityEntity>> GUIDISPLAYENTITY = register(
			"guidisplayentity",
			EntityType.Builder.<GuidisplayentityEntity>m_20704_(GuidisplayentityEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GuidisplayentityEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<DamagehitboxEntity>> DAMAGEHITBOX = register("damagehitbox",
			EntityType.Builder.<DamagehitboxEntity>m_20704_(DamagehitboxEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DamagehitboxEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<SpnormalEntity>> SPNORMAL = register("spnormal",
			EntityType.Builder.<SpnormalEntity>m_20704_(SpnormalEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpnormalEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TileentityEntity>> TILEENTITY = register("tileentity",
			EntityType.Builder.<TileentityEntity>m_20704_(TileentityEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TileentityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<ProjectileentityEntity>> PROJECTILEENTITY = register(
			"projectileentity",
			EntityType.Builder.<ProjectileentityEntity>m_20704_(ProjectileentityEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ProjectileentityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<CollisionentityEntity>> COLLISIONENTITY = register("collisionentity",
			EntityType.Builder.<CollisionentityEntity>m_20704_(CollisionentityEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CollisionentityEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * The builder is created right away, but m_20712_ is called only inside the supplier. The
	 * EntityType is therefore made with its registry name when the registry asks for it, not when
	 * the class loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork moves the six init calls onto the main thread, after parallel setup, instead
		// of running them on the thread that handles this event.
		event.enqueueWork(() -> {
			GuidisplayentityEntity.init();
			DamagehitboxEntity.init();
			SpnormalEntity.init();
			TileentityEntity.init();
			ProjectileentityEntity.init();
			CollisionentityEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Calling get on each RegistryObject needs the entity types to be registered already,
		// which they are when this event fires. Each type's attributes come from its own
		// createAttributes builder, passed through m_22265_.
		event.put(GUIDISPLAYENTITY.get(), GuidisplayentityEntity.createAttributes().m_22265_());
		event.put(DAMAGEHITBOX.get(), DamagehitboxEntity.createAttributes().m_22265_());
		event.put(SPNORMAL.get(), SpnormalEntity.createAttributes().m_22265_());
		event.put(TILEENTITY.get(), TileentityEntity.createAttributes().m_22265_());
		event.put(PROJECTILEENTITY.get(), ProjectileentityEntity.createAttributes().m_22265_());
		event.put(COLLISIONENTITY.get(), CollisionentityEntity.createAttributes().m_22265_());
	}
}
