/*
 * On creation, calls getBias, ignores its constant float, then sets a fixed layout.
 */
package junk3.ripjxm8.waxiejpmvth25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgtaphdqe0Activity extends Activity {
	// no use
	public static double calcAngle(int q, int u, float n) { return 0.4362299156561752; }
	// no use
	public static int getLimit(long f, double ratio) { return 491292929; }
	/**
	 * first, second and flag are not read, so the two large ints passed from onCreate do not
	 * affect the result.
	 */
	public static float getBias(int first, int second, boolean flag) { return 0.54148316f; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias(299996417, 171189102, false);
		setContentView(R.layout.junk3_ripjxm8_waxiejpmvth25_activity_tgtaphdqe0);
	}
}
