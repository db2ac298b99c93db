/*
 * Shows a fixed layout as an Android screen; before inflating it, onCreate calls applyConfig, and
 * every static helper here returns a literal constant without reading its arguments, so they give
 * the same results in any call order.
 */
package junk9.sfryu0.nxcicjkvmfnf87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgkmi1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyConfig returns 806721162 for any input, so running it before setContentView does
		// not change the layout.
		applyConfig(0.020426154f, -2087075315, 0.22418211350390405d, true);
		setContentView(R.layout.junk9_sfryu0_nxcicjkvmfnf87_activity_cgkmi1);
	}

	public static float readScale() {
		float path0 = 0.084903f;
		return path0;
	}

	public static int applyConfig(float size, int count, double ratio, boolean flag) {
		int result = 806721162;
		return result;
	}

	public static double measureRatio(long timestamp) {
		double ratio = 0.006668888405160778d;
		return ratio;
	}

	public static double fetchWeight() {
		double ratio = 0.10166013875288427d;
		return ratio;
	}

	public static boolean isValid(String value, boolean flag, boolean result) {
		return true;
	}
}
