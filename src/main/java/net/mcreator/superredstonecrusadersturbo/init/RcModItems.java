/*
 * Registers four items under the rc namespace, each created by its own item class when the item
 * registry fires.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.item.BerlingItem;
import net.mcreator.superredstonecrusadersturbo.item.DefaultstandarrowItem;
import net.mcreator.superredstonecrusadersturbo.item.HarpoonItem;
import net.mcreator.superredstonecrusadersturbo.item.StanddiscItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RcModItems {
	/**
	 * The suppliers run only when the item registry fires through this DeferredRegister. Calling
	 * get on an entry before then fails, so other code should read items through these
	 * RegistryObjects only after registration.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rc");
	public static final RegistryObject<Item> BERLING = REGISTRY.register("berling", () -> new BerlingItem());
	public static final RegistryObject<Item> HARPOON = REGISTRY.register("harpoon", () -> new HarpoonItem());
	public static final RegistryObject<Item> DEFAULTSTANDARROW = REGISTRY.register("defaultstandarrow",
			() -> new DefaultstandarrowItem());
	public static final RegistryObject<Item> STANDDISC = REGISTRY.register("standdisc", () -> new StanddiscItem());
}
