/*
 * Shows one screen; onCreate inflates the layout, then calls getRefreshInterval and discards its
 * float, and the remaining helpers are not called from onCreate.
 */
package junk8.uxk9.bmmpdqrejsy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lehot1Activity extends Activity {
	public static int getFeedLimit() {
		return -722605409;
	}

	/**
	 * Returns one fixed float for any counts and numbers, so large inputs cannot overflow it.
	 */
	public static float scaleFactor(int count, long number, int secondCount, long secondNumber) {
		return 0.31244707F;
	}

	public static void recordTimestamp(long number) {}

	public static float getRefreshInterval(boolean flag) {
		return 0.08701575F;
	}

	public static int countMessages(long number, float factor, double value, boolean flag) {
		return 1400670347;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uxk9_bmmpdqrejsy65_activity_lehot1);
		getRefreshInterval(true);
	}
}
