/*
 * Registers the cameramessage menu type under rc, built with IForgeMenuType.create.
 * CameramessageMenu's constructor is therefore also given the extra data sent when the menu is
 * opened over the network.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.mcreator.superredstonecrusadersturbo.world.inventory.CameramessageMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RcModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"rc");
	public static final RegistryObject<MenuType<CameramessageMenu>> CAMERAMESSAGE = REGISTRY.register("cameramessage",
			() -> IForgeMenuType.create(CameramessageMenu::new));
}
