/*
 * Activity that calls getScroll, discards the float, and inflates its layout; the other helpers
 * return constants or have empty bodies.
 */
package junk0.pr4.jvrbvxnj95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovxfshx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScroll();
		setContentView(R.layout.junk0_pr4_jvrbvxnj95_activity_ovxfshx4);
	}

	public static void update(long sent18, boolean sent19, String sent2, String sent20) {
	}

	public static float getScroll() {
		return 0.3306213F;
	}

	/**
	 * Empty body, so there is no state to reset.
	 */
	public static void reset() {
	}

	public static float getRotate(boolean sent19) {
		return 0.8437994F;
	}
}
