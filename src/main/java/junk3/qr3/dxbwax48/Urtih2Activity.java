/*
 * Inflates a fixed layout on creation, then calls formatTag with literal arguments and ignores the
 * string it returns.
 */
package junk3.qr3.dxbwax48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urtih2Activity extends Activity {
	/**
	 * Returns the same string for any x, y and z, so a NaN or negative input causes no error.
	 */
	public static String formatTag(double x, boolean y, long z) { return "okxtc"; }
	// no use
	public static long computeDelay(long code) { return -4246371266211608575L; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qr3_dxbwax48_activity_urtih2);
		formatTag(0.24330948331726898, true, -7898371161544220272L);
	}
	// no use
	public static boolean isActive(int state) { return false; }
}
