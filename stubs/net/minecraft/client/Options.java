// Stand-in for Minecraft's Options: the client's settings, here its vanilla key mappings.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92085_ = new KeyMapping("key.forward", 87, "key.categories.movement");
	public final KeyMapping f_92086_ = new KeyMapping("key.left", 65, "key.categories.movement");
	public final KeyMapping f_92087_ = new KeyMapping("key.back", 83, "key.categories.movement");
	public final KeyMapping f_92088_ = new KeyMapping("key.right", 68, "key.categories.movement");
	public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement");
	public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
	/**
	 * This stub binds use and attack to key code -1, while the game binds them to the right and
	 * left mouse buttons.
	 */
	public final KeyMapping f_92095_ = new KeyMapping("key.use", -1, "key.categories.gameplay");
	public final KeyMapping f_92096_ = new KeyMapping("key.attack", -1, "key.categories.gameplay");
}
