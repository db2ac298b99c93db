/*
 * Inflates its own layout after calling averageWeight; both static helpers return literal values
 * and read none of their parameters, so the result is the same for every call.
 */
package junk9.tu0.ylvmosw102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hmlog1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		averageWeight(0.98687613f, 0.13634833840437188d);
		setContentView(R.layout.junk9_tu0_ylvmosw102_activity_hmlog1);
	}

	public static double averageWeight(float factor, double limit) {
		double result = 0.3210928780517922d;
		return result;
	}

	public static long hashLabel(float amount, String factor, String tag, int level) {
		long result = 3361370010602528521L;
		return result;
	}
}
