/*
 * Shows one screen from its layout. onCreate calls toggleBass first and discards its answer, and
 * the other helpers only return constants or do nothing.
 */
package junk4.fa7.uppcgbmlf77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jkalxyp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toggleBass(false, 0.34043521982402036);

		setContentView(R.layout.junk4_fa7_uppcgbmlf77_activity_jkalxyp0);
	}

	public static boolean toggleBass(boolean emphasis, double bassLevel) {
		return false;
	}

	/**
	 * Reports balanced for any pair of levels, whatever the centered flag and strength.
	 */
	public static boolean isBalanced(double left, double right, boolean centered, double strength) {
		return true;
	}

	public static double computeGain(boolean overdrive, double gain, double treble) {
		return 0.6143265905217993;
	}

	public static long presetCode() {
		return -474098121779048415L;
	}

	public static void applyPreset(float amount, long balance, long warmth) {
	}

}
