// Stand-in for Forge's KeyModifier: the modifier key a mapping needs.
package net.minecraftforge.client.settings;

public enum KeyModifier {
	CONTROL, SHIFT, ALT, NONE
}
