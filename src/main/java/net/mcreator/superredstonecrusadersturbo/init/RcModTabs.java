/*
 * Registers three creative-mode tabs under the rc namespace. Each is built lazily from a
 * CreativeModeTab builder, labelled through an item_group.rc.* component and filled with
 * RcModItems entries. The withTabsBefore calls chain them in order: weapons, then stand arrows,
 * then utilities.
 */
package net.mcreator.superredstonecrusadersturbo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RcModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "rc");
    /**
     * The builder lambdas call RcModItems get(). The supplier handed to register delays building
     * the tab until registration, after those items exist.
     */
    public static final RegistryObject<CreativeModeTab> RC_WEAPONSTAB = REGISTRY.register("rc_weaponstab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.rc.rc_weaponstab")).m_257737_(() -> new ItemStack(RcModItems.BERLING.get())).m_257501_((parameters, tabData) -> {
   tabData.m_246326_(RcModItems.BERLING.get());
   tabData.m_246326_(RcModItems.HARPOON.get());
}).withSearchBar().m_257652_());
    public static final RegistryObject<CreativeModeTab> STANDARROWSTAB = REGISTRY.register("standarrowstab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.rc.standarrowstab")).m_257737_(() -> new ItemStack(RcModItems.DEFAULTSTANDARROW.get())).m_257501_((parameters, tabData) -> {
   tabData.m_246326_(RcModItems.DEFAULTSTANDARROW.get());
}).withSearchBar().withTabsBefore(RC_WEAPONSTAB.getId()).m_257652_());
    public static final RegistryObject<CreativeModeTab> RC_UTILSTAB = REGISTRY.register("rc_utilstab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.rc.rc_utilstab")).m_257737_(() -> new ItemStack(RcModItems.STANDDISC.get())).m_257501_((parameters, tabData) -> {
   tabData.m_246326_(RcModItems.STANDDISC.get());
}).withTabsBefore(STANDARROWSTAB.getId()).m_257652_());
}
