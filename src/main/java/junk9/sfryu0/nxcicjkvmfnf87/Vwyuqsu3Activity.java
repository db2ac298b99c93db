/*
 * Sets up a screen from a fixed layout after calling parseRate with a literal string; parseRate
 * and the other static helpers each return a constant whatever arguments are passed, and they
 * share no fields.
 */
package junk9.sfryu0.nxcicjkvmfnf87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwyuqsu3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returns 0.85346216f without reading the string.
		parseRate("hhusi");
		setContentView(R.layout.junk9_sfryu0_nxcicjkvmfnf87_activity_vwyuqsu3);
	}

	public static String formatName(double width, long timestamp) {
		String label = "tjl";
		return label;
	}

	public static float parseRate(String value) {
		float result = 0.85346216f;
		return result;
	}

	public static double scaleValue(float size) {
		double ratio = 0.12110900642146605d;
		return ratio;
	}

	public static int rankEntries(long timestamp) {
		int result = 1034192390;
		return result;
	}
}
