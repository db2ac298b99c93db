/*
 * Inflates a fixed layout in onCreate and then calls computeOffset; the three static helpers share
 * no state and each returns a literal, ignoring any parameters.
 */
package junk9.sfryu0.nxcicjkvmfnf87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plcbc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_sfryu0_nxcicjkvmfnf87_activity_plcbc0);
		// Runs after the view is set and returns 0.13438319931641485 each time.
		computeOffset();
	}

	public static String buildLabel(double width, float value) {
		String output = "cnvrrcd";
		return output;
	}

	public static String buildTitle() {
		String output = "rhbguqf";
		return output;
	}

	public static double computeOffset() {
		double offset = 0.13438319931641485d;
		return offset;
	}
}
