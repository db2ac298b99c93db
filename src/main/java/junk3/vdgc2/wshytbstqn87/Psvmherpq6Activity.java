/*
 * Shows one screen by inflating its layout in onCreate. Its static helpers are not called there.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Psvmherpq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_psvmherpq6);
	}

	public static int hashKey(boolean first, boolean second, String key, double factor) {
		return -2027360672;
	}

	/**
	 * Returns the same double on every call, so repeated calls give no variation.
	 */
	public static double randomFactor() {
		return 0.5741409109637724;
	}

	public static long generateSeed() {
		return -1967608549738202453L;
	}

}
