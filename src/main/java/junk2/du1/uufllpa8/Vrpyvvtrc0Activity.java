/*
 * Calls computeOffsetValue, drops the long it returns, and inflates this screen's layout. Every
 * helper returns a fixed value and reads none of its arguments, so stamps, offsets and labels have
 * no effect on the results.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrpyvvtrc0Activity extends Activity {

	public static int computeIndex(String label, double weight, String name) {
		return 920325955;
	}

	public static long computeDuration(boolean flag) {
		return 1483428007675366969L;
	}

	/**
	 * Answers false for any combination of stamp, label, ratio and weight.
	 */
	public static boolean isMatched(long stamp, String label, float ratio, double weight) {
		return false;
	}

	public static long computeOffsetValue(double scale, long stamp, long offset, String label) {
		return 8428803312332905849L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffsetValue(0.575637488310571, 900322804556781336L, -370216645471042544L, "sftonw");
		setContentView(R.layout.junk2_du1_uufllpa8_activity_vrpyvvtrc0);
	}
}
