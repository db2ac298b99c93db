/*
 * Calls isVisible, ignores its answer, and inflates this screen's layout. computeMix, computeBias
 * and computeAlpha each return a fixed number, and isVisible always answers false; none of them
 * reads the flag, label, count or ratio it is passed.
 */
package junk2.esldh1.beoat26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqgpim1Activity extends Activity {

	public static double computeMix(double scale, boolean flag) {
		return 0.7638343685450443;
	}

	public static float computeBias(float bias) {
		return 0.72796845F;
	}

	public static double computeAlpha(int count, float ratio, String label, boolean flag) {
		return 0.30934074243162735;
	}

	public static boolean isVisible(boolean flag, String label, int count) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(false, "iaiydyyh", -614595820);
		setContentView(R.layout.junk2_esldh1_beoat26_activity_uqgpim1);
	}
}
