/*
 * Activity that calls isEnabled, discards its double result, and inflates its layout; guardBound
 * returns false for either boolean.
 */
package junk0.jclr7.bnibeqnnlu93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxltnab3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(673655602327418761L);
		setContentView(R.layout.junk0_jclr7_bnibeqnnlu93_activity_fxltnab3);
	}

	public static boolean guardBound(boolean sent) {
		return false;
	}

	/**
	 * The long is ignored; the result is fixed.
	 */
	public static double isEnabled(long sent) {
		return 0.38617172980065295;
	}
}
