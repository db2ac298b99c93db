/*
 * When created, the activity calls a static ratio getter, ignores its float result and shows its
 * layout; the other static helpers return constants or do nothing.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Honnfntja7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRatio(0.164843940907487D);

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_honnfntja7);
	}

	public static float getRatio(double factor) {
		return 0.3110605F;
	}

	public static String getLabel() {
		return "twqypmj";
	}

	/**
	 * False whatever phase is given.
	 */
	public static boolean isActive(int phase) {
		return false;
	}

	/**
	 * The delay is not stored.
	 */
	public static void setInterval(long delay) {}

}
