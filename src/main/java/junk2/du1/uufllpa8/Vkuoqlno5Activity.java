/*
 * Calls computeRatioValue with fixed arguments, discards the double, then inflates the layout.
 * Each value-returning helper gives back a constant and reads none of its parameters, so results
 * never vary between calls.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkuoqlno5Activity extends Activity {

	public static long computeGain(float gain) {
		return 4827735279412344330L;
	}

	public static float computeNoise(int low, int high) {
		return 0.30626404F;
	}

	public static long computeHold() {
		return 8400730030819180945L;
	}

	public static double computeRatioValue(long stamp, boolean flag, String label, int count) {
		return 0.11573725721208417;
	}

	/**
	 * Has an empty body; the sample value and flag are not kept.
	 */
	public static void recordSample(double value, boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatioValue(8134026746661025351L, false, "pdmu", -745403595);
		setContentView(R.layout.junk2_du1_uufllpa8_activity_vkuoqlno5);
	}
}
