/*
 * Shows one layout as an Android screen after calling prepareItems, whose body is empty; the other
 * static helpers take various parameters but return fixed literals, so none of them change state
 * or depend on input.
 */
package junk9.sfryu0.nxcicjkvmfnf87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vooqcdwhb2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareItems(2109552824, 0.24472499f);
		setContentView(R.layout.junk9_sfryu0_nxcicjkvmfnf87_activity_vooqcdwhb2);
	}

	public static void prepareItems(int value, float ratio) {
	}

	public static long resolveStamp(double ratio, boolean enabled, String key, double level) {
		long delay = -4318354441902413479L;
		return delay;
	}

	public static int countSlots(boolean enabled) {
		int result = 1292012610;
		return result;
	}

	public static boolean hasCapacity(long timestamp, int count, int value, int level) {
		boolean result = false;
		return result;
	}
}
