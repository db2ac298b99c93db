/*
 * Shows one screen; onCreate inflates the layout, then calls getElapsedMillis and discards its
 * long, while the three string helpers are not called from onCreate.
 */
package junk8.yaspkv0.ypmdxjnvou17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqrthe3Activity extends Activity {
	public static String formatCountdown(boolean flag, String text, boolean secondFlag) {
		return "nnmjm";
	}

	public static String getTimerLabel(long number, double value, boolean flag) {
		return "udvqj";
	}

	/**
	 * No clock is read; the same negative long comes back for any value, flag, factor or text.
	 */
	public static long getElapsedMillis(double value, boolean flag, float factor, String text) {
		return -89484347902009787L;
	}

	public static String buildTickMessage(float factor, int count) {
		return "cffnfanfyd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_yaspkv0_ypmdxjnvou17_activity_uqrthe3);
		getElapsedMillis(0.9728509722802111, true, 0.41244644F, "tepw");
	}
}
