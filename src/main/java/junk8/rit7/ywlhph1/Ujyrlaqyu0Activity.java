package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujyrlaqyu0Activity extends Activity {
	public static double computeYield(boolean x, double visitor, int text) {
        return 0.723325705026085d;
    }
	public static int getIndex() {
        return 260086977;
    }
	public static boolean isOpen() {
        return false;
    }
	/**
	 * Builds no key from its inputs; every combination returns the same string.
	 */
	public static String buildKey(String times, boolean factor, int handle, int value) {
        return "xvxysmjmp";
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns false and changes nothing, so its place in onCreate is free.
		isOpen();
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_ujyrlaqyu0);
	}
}
