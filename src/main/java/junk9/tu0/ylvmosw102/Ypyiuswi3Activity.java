/*
 * Inflates a fixed layout after calling matchesPattern, which returns false no matter the factor,
 * weight or target string passed in.
 */
package junk9.tu0.ylvmosw102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ypyiuswi3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		matchesPattern(0.6419029039987507d, 0.7540575871213332d, "xmlkqnnukg");
		setContentView(R.layout.junk9_tu0_ylvmosw102_activity_ypyiuswi3);
	}

	public static boolean matchesPattern(double factor, double weight, String target) {
		return false;
	}
}
