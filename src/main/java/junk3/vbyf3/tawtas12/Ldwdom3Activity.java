/*
 * Calls getMargin on creation, ignores the constant float it returns, then sets a fixed layout.
 * Every other helper here also returns a constant.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldwdom3Activity extends Activity {
	/**
	 * Takes no arguments and reads no state, so each call gives the same value.
	 */
	public static float getMargin() { return 0.047189057f; }
	// no use
	public static long getDuration(float x, float y, String unit) { return -987135005560244282L; }
	// no use
	public static String getCode(boolean x) { return "chx"; }
	// no use
	public static float getHeight() { return 0.3276708f; }
	// no use
	public static long getExpiry(boolean x, String r) { return 7014073963663707351L; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMargin();
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_ldwdom3);
	}
}
