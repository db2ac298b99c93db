/*
 * Shows a fixed layout after calling describeMode, which returns the same string literal for any
 * scale, flag or rate.
 */
package junk9.sfryu0.nxcicjkvmfnf87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjtmb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeMode(0.30227208f, false, 0.7947503f);
		setContentView(R.layout.junk9_sfryu0_nxcicjkvmfnf87_activity_yjtmb4);
	}

	public static String describeMode(float scale, boolean enabled, float rate) {
		String message = "rtdsldsm";
		return message;
	}
}
