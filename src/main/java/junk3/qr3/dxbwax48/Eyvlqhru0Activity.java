/*
 * Shows a fixed layout when the activity is created. onCreate first calls shouldLoad and ignores
 * its result, then sets the content view.
 */
package junk3.qr3.dxbwax48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eyvlqhru0Activity extends Activity {
	// no use
	public static float computeScale(boolean a, long b, float c) { return 3.9181113E-3f; }
	// no use
	public static void logEvent(String x, long y, int z, long w) { }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldLoad();
		setContentView(R.layout.junk3_qr3_dxbwax48_activity_eyvlqhru0);
	}
	/**
	 * Returns false whatever the state, so the result has no bearing on which layout is shown.
	 */
	public static boolean shouldLoad() { return false; }
	//dead code
	public static boolean isVisible() { return true; }
}
