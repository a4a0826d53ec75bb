package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class RotationsincaculusProcedure {
	public static double execute(double amplifier, double amplitude, double currenttime, double dephasage, double frequency, double noise) {
		double wave = 0;
		// sine wave, scaled by up to +/-10% random noise
		wave = Math.sin((dephasage + currenttime) * frequency) * amplitude;
		// With r between -noise and noise, the factor is 1 + 0.1r, so noise 2 gives a factor
		// from 0.8 to 1.2.
		wave = wave * (1 + 0.1 * Mth.m_216263_(RandomSource.m_216327_(), -1 * noise, noise));
		return amplifier * wave;
	}
}
