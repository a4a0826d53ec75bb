// Stand-in for Forge's RegisterCapabilitiesEvent: fired on the mod bus for mods to declare their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.byName(type.getCanonicalName()).registered = true;
	}
}
