/*
 * Shows one screen; onCreate inflates the layout first and then calls scheduleRetry, whose body is
 * empty, so nothing is scheduled.
 */
package junk8.yaspkv0.ypmdxjnvou17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dffhnwys5Activity extends Activity {
	/**
	 * Returns true even when every flag is false, as none is read.
	 */
	public static boolean allFlagsSet(boolean flag, boolean secondFlag, boolean thirdFlag) {
		return true;
	}

	public static long getLastSeen(double value, float factor, double secondValue, long number) {
		return -8095477337990873438L;
	}

	public static void scheduleRetry(boolean flag, double value) {}

	public static float getSignalStrength(long number) {
		return 0.71161556F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_yaspkv0_ypmdxjnvou17_activity_dffhnwys5);
		scheduleRetry(false, 0.9364976295231587);
	}
}
