/*
 * Only inflates a fixed layout when created. onCreate calls none of the static helpers here, and
 * each one returns a constant or does nothing.
 */
package junk3.rgltb7.giaarqjbhxkh74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Muvtxloci2Activity extends Activity {
	// no use
	public static float adjustLevel(double d, String z) { return 0.74617755f; }
	// no use
	public static void reset() { }
	// no use
	public static double estimateDistance(boolean f, int f2, int f3) { return 0.5918595080929264; }
	// no use
	public static double parseWeight(String arg) { return 0.5071996963886083; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Comes after super.onCreate so that the activity's base setup is done before its views
		// are built.
		setContentView(R.layout.junk3_rgltb7_giaarqjbhxkh74_activity_muvtxloci2);
	}
}
