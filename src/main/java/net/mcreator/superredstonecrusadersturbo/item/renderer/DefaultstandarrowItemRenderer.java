/*
 * GeckoLib item renderer for DefaultstandarrowItem, built on a new DefaultstandarrowItemModel that
 * supplies the model the renderer draws.
 */
package net.mcreator.superredstonecrusadersturbo.item.renderer;

import net.mcreator.superredstonecrusadersturbo.item.DefaultstandarrowItem;
import net.mcreator.superredstonecrusadersturbo.item.model.DefaultstandarrowItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DefaultstandarrowItemRenderer extends GeoItemRenderer<DefaultstandarrowItem> {
	public DefaultstandarrowItemRenderer() {
		super(new DefaultstandarrowItemModel());
	}
}
