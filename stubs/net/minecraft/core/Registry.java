// Stand-in for Minecraft's Registry: the type of a registry, named by a registry key.
package net.minecraft.core;

public interface Registry<T> {
}
