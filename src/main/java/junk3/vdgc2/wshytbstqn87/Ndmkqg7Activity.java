/*
 * Shows one screen from its layout. onCreate calls mixLevel, drops its fixed float result, then
 * inflates the layout, and the other helpers share no state with it.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ndmkqg7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixLevel(-1573879075, 0.9001528459678237);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_ndmkqg7);
	}

	public static int pickIndex(long value, boolean flag) {
		return -1386829237;
	}

	public static float sampleRate() {
		return 0.9166003F;
	}

	public static float readGain() {
		return 0.67906165F;
	}

	/**
	 * The body is empty, so any volume passed is accepted and nothing changes.
	 */
	public static void applyVolume(float vol) {
	}

	public static float mixLevel(int level, double ratio) {
		return 0.725343F;
	}

}
