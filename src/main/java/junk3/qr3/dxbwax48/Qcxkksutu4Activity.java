/*
 * Inflates a fixed layout when created, after calling buildLabel with literal arguments and
 * discarding the result.
 */
package junk3.qr3.dxbwax48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qcxkksutu4Activity extends Activity {
	// live
	public static String buildLabel(boolean flag, long n) {
		// The label is a fixed literal that flag and n do not affect, so any arguments give the
		// same string.
		return "wcehnqqqya";
	}
	// no use
	public static float scaleValue(float x, String name, int t) { return 0.3247363f; }
	// no use
	public static boolean checkLimit(long id) { return false; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(true, 458374856980190976L);
		setContentView(R.layout.junk3_qr3_dxbwax48_activity_qcxkksutu4);
	}
}
