/*
 * Shows one screen; onCreate passes a fixed long to countItems, discards the count, then inflates
 * the layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wylui1Activity extends Activity {
	public static String formatDuration(long number) {
		return "vjpoodwwjl";
	}

	public static float measureDistance(float factor, boolean flag, double value) {
		return 0.7400031F;
	}

	/**
	 * Returns one fixed int for any number; the argument is never read.
	 */
	public static int countItems(long number) {
		return 1318964520;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(-2819762730932883939L);
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_wylui1);
	}
}
