/*
 * Shows one screen; onCreate calls getUptime, discards the double, then inflates the layout, and
 * the four other static helpers are not called from onCreate.
 */
package junk8.yaspkv0.ypmdxjnvou17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxqptxxo2Activity extends Activity {
	public static float getVersionScore() {
		return 0.9314452F;
	}

	public static int countLines(double value, String text, double secondValue) {
		return -497365002;
	}

	public static String describeBuild(double value, String text, boolean flag) {
		return "nwgtw";
	}

	public static double getUptime() {
		return 0.22728239765824287;
	}

	/**
	 * With count or secondCount at zero there is no division; one fixed double is returned for any
	 * input.
	 */
	public static double getAverageLatency(double value, int count, int secondCount) {
		return 0.19962481829054757;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUptime();
		setContentView(R.layout.junk8_yaspkv0_ypmdxjnvou17_activity_cxqptxxo2);
	}
}
