/*
 * Activity that calls prefetch, ignores the false it always returns, and inflates its layout; the
 * other helpers also return fixed values.
 */
package junk0.jclr7.bnibeqnnlu93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qygvtd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefetch(-231705422, false);
		setContentView(R.layout.junk0_jclr7_bnibeqnnlu93_activity_qygvtd0);
	}

	/**
	 * Returns false even when expected equals sent.
	 */
	public static boolean matches(int expected, int sent, boolean sent4) {
		return false;
	}

	/**
	 * Fixed result for any inputs.
	 */
	public static double isCached(double a, String s, double type) {
		return 0.31689822426029546D;
	}

	public static boolean prefetch(int key, boolean b) {
		return false;
	}

	public static boolean konstantaOne() {
		return false;
	}
}
