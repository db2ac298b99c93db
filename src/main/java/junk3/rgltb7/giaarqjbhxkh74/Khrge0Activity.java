/*
 * Inflates a fixed layout on creation, after calling calculateScore, whose result does not depend
 * on its four arguments and is discarded.
 */
package junk3.rgltb7.giaarqjbhxkh74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khrge0Activity extends Activity {
	public static float calculateScore(double mean, double variance, String label, long weight) { return 0.9246468f; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run first, because Android throws SuperNotCalledException when an
		// activity's onCreate skips it.
		super.onCreate(savedInstanceState);
		calculateScore(0.679188618499954, 0.3809040668482443, "nbvc", 1866154199616125371L);
		setContentView(R.layout.junk3_rgltb7_giaarqjbhxkh74_activity_khrge0);
	}		
}
