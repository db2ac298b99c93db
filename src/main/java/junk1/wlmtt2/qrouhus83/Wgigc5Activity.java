/*
 * When created, the activity calls a static slot counter with literal arguments, discards the int
 * and sets its layout; all five static methods return constants without reading their inputs.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgigc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSlotCount(-4475221389698189792L, 0.8798027F, 0.6920764F, 0.7773365369975448D);

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_wgigc5);
	}

	public static double getSpeed(boolean canRetry, boolean requireGold) {
		return 0.761170394564287D;
	}

	/**
	 * seed, scale, shrink and grow have no bearing on the count returned.
	 */
	public static int getSlotCount(long seed, float scale, float shrink, double grow) {
		return 1451170941;
	}

	public static double getOpacity(boolean canEdit, float offset, boolean requireGold) {
		return 0.8157278810822368D;
	}

	public static String getHint() {
		return "heab";
	}

	/**
	 * value is never read, so any string, null included, maps to the same code.
	 */
	public static String formatCode(String value) {
		return "cuoj";
	}
}
