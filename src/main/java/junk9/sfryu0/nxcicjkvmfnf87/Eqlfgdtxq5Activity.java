/*
 * Displays its own layout as an Android screen after calling isReady; the static helpers hold no
 * state, the two void ones have empty bodies, and the value-returning ones yield fixed literals
 * whatever their parameters.
 */
package junk9.sfryu0.nxcicjkvmfnf87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqlfgdtxq5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// isReady yields false every time.
		isReady();
		setContentView(R.layout.junk9_sfryu0_nxcicjkvmfnf87_activity_eqlfgdtxq5);
	}

	public static void reset() {
	}

	public static void updateLayout(float rate, long timestamp, int index, boolean flag) {
	}

	public static int computeIndex(double rate, double limit, String value) {
		int result = -1444774480;
		return result;
	}

	public static boolean isReady() {
		boolean result = false;
		return result;
	}

	public static boolean checkLimit(int count, long timestamp, float factor) {
		boolean result = false;
		return result;
	}
}
