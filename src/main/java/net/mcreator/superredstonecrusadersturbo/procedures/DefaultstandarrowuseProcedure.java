package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The default stand arrow gives a player without a stand the stand "sp", variant "normal", and is
 * used up. A player who already has a stand gets nothing and keeps the arrow.
 */
public class DefaultstandarrowuseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (world.m_5776_() || SifhasstandProcedure.execute(entity))
			return;
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stand = "sp";
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128359_("stand", "sp");
		entity.getPersistentData().m_128359_("stand_var", "normal");
		if (world instanceof Level _level) {
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:item/stand_arrow/use")), SoundSource.NEUTRAL, 1, 1);
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rc:stand/sp/arrow_music")), SoundSource.NEUTRAL, 1, 1);
		}
		itemstack.m_41774_(1);
	}
}
