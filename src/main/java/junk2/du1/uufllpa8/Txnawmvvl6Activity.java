/*
 * Calls isSet, ignores the result, then inflates its layout. Each helper returns a constant;
 * buildName returns the same string whatever first and last names or flag it is given, including
 * nulls.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txnawmvvl6Activity extends Activity {

	public static long computeShift(long offset) {
		return 7342793390380527018L;
	}

	public static String buildName(boolean flag, String first, String last) {
		return "evdnags";
	}

	public static boolean isSet() {
		return true;
	}

	public static long computeSpan(double scale, long stamp, int start, int end) {
		return 6735325619890453889L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSet();
		setContentView(R.layout.junk2_du1_uufllpa8_activity_txnawmvvl6);
	}
}
