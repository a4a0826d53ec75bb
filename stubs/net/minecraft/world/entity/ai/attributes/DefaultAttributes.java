// Stand-in for Minecraft's DefaultAttributes: each living entity type's attributes, the vanilla ones and those EntityAttributeCreationEvent puts.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		return SUPPLIERS.computeIfAbsent(type, t -> new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, t == EntityType.PLAYER ? 20 : 10)
				.m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22284_, 0).m_22265_());
	}

	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
