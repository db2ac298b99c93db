/*
 * Displays a fixed layout after calling isAllowed; isAllowed and matchesTag return true for every
 * input, and readMargin returns a float constant, so no helper depends on state.
 */
package junk9.tu0.ylvmosw102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvpgpw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed("svl", 0.14313621994600134d);
		setContentView(R.layout.junk9_tu0_ylvmosw102_activity_dvpgpw5);
	}

	public static float readMargin() {
		float score = 0.45203745f;
		return score;
	}

	public static boolean isAllowed(String value, double factor) {
		return true;
	}

	public static boolean matchesTag(boolean enabled, String marker) {
		return true;
	}
}
