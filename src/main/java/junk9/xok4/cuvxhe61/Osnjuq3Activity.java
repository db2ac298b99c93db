/*
 * Shows a fixed layout after calling applyDelay, whose body is empty, so no delay happens; sizeOf,
 * readDensity, scoreEntry and readThreshold each return a literal constant independent of their
 * arguments, and the class keeps no state.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osnjuq3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyDelay(0.20726690115226898d);
		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_osnjuq3);
	}

	public static void applyDelay(double level) {
	}

	public static int sizeOf(long timestamp) {
		int agg = 50653818;
		return agg;
	}

	public static float readDensity() {
		float ratio = 0.3060537f;
		return ratio;
	}

	public static int scoreEntry(String beta, float value) {
		int result = -1424403149;
		return result;
	}

	public static double readThreshold() {
		double speed = 0.279214445332191d;
		return speed;
	}
}
