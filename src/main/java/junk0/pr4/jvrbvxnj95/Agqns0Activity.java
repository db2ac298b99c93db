/*
 * Activity that calls ratio, drops the float, and inflates its layout; the predicates here return
 * true for every input and record does nothing.
 */
package junk0.pr4.jvrbvxnj95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agqns0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratio();
		setContentView(R.layout.junk0_pr4_jvrbvxnj95_activity_agqns0);
	}

	public static boolean isReady(long value) {
		return true;
	}

	public static void record(double value, float scale, String text) {
	}

	/**
	 * True even for a null or empty text.
	 */
	public static boolean contains(long value, String text, double scale) {
		return true;
	}

	public static float ratio() {
		return 0.7850208F;
	}

	public static boolean check(boolean flag, long value, double scale) {
		return true;
	}

}
