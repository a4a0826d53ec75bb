/*
 * Draws HarpoonItem with GeckoLib's GeoItemRenderer, which takes all its geometry and animation
 * from the HarpoonItemModel passed in at construction.
 */
package net.mcreator.superredstonecrusadersturbo.item.renderer;

import net.mcreator.superredstonecrusadersturbo.item.HarpoonItem;
import net.mcreator.superredstonecrusadersturbo.item.model.HarpoonItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HarpoonItemRenderer extends GeoItemRenderer<HarpoonItem> {
	public HarpoonItemRenderer() {
		super(new HarpoonItemModel());
	}
}
