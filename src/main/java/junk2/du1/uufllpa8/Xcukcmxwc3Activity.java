/*
 * Inflates its layout first and then calls computeFlags, whose result is dropped. Both helpers
 * return constants and touch no state, so the call order does not matter.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcukcmxwc3Activity extends Activity {

	public static int computeFlags(boolean first, boolean second) {
		return -1951323736;
	}

	public static float computeHeight() {
		return 0.2943378F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_du1_uufllpa8_activity_xcukcmxwc3);
		computeFlags(true, true);
	}
}
