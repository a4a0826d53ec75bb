// Stand-in for Forge's AttachCapabilitiesEvent: fired when an object is made, for mods to attach capability providers to it.
package net.minecraftforge.event;

import java.lang.reflect.Type;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event implements EventBus.GenericEvent<T> {
	private final Class<T> type;
	private final T object;
	private final Map<ResourceLocation, ICapabilityProvider> providers;

	public AttachCapabilitiesEvent(Class<T> type, T object, Map<ResourceLocation, ICapabilityProvider> providers) {
		this.type = type;
		this.object = object;
		this.providers = providers;
	}

	@Override
	public Type getGenericType() {
		return type;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		if (providers.containsKey(key))
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
		providers.put(key, provider);
	}
}
