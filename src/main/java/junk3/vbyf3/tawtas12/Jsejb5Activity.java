/*
 * On creation, calls evaluateScore, drops its constant double, then inflates a fixed layout.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jsejb5Activity extends Activity {
	/**
	 * Returns the same value for any a, d and name.
	 */
	public static double evaluateScore(int a, float d, String name) { return 0.6018562693873731; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		evaluateScore(-1953259009, 0.8230321f, "dslshtolw");
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_jsejb5);
	}
}
