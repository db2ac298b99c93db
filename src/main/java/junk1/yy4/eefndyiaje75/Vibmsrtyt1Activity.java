/*
 * Calls isValid, ignores its answer, then inflates the layout. isValid answers true for any stamp
 * or label, including null; computeMultiplier returns a fixed float.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vibmsrtyt1Activity extends Activity {

	public static float computeMultiplier(int count, String label, float ratio) {
		return 0.8071426F;
	}

	public static boolean isValid(long stamp, String label) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(8174166161730893422L, "usimvs");
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_vibmsrtyt1);
	}
}
