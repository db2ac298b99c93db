/*
 * Displays its layout resource after onCreate calls readSerial with a literal string. Every helper
 * here returns a fixed value or has an empty body, so results never depend on the arguments passed
 * in and no state is kept between calls.
 */
package junk1.uliya5.guixwaoagyabr28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tcxnfb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSerial("iohu");
		setContentView(R.layout.junk1_uliya5_guixwaoagyabr28_activity_tcxnfb1);
	}

	public static long readSerial(String paramString) {
		return -415207170728010901L;
	}

	public static void resetBuffer(int paramInt, boolean paramBoolean,
			float paramFloat, boolean paramBoolean2) {
	}

	public static long computeChecksum(long paramLong, String paramString) {
		return -6993490712569286050L;
	}

	public static String buildKey(String paramString, int paramInt) {
		return "sffkfb";
	}
}
