/*
 * Calls getStamp with literal arguments on creation, drops the constant long it returns, then
 * inflates a fixed layout.
 */
package junk3.ripjxm8.waxiejpmvth25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkonh5Activity extends Activity {	
	// no use
	public static float getFactor(String s, float scale, boolean enabled, float weight) { return 0.90102965f; }
	/**
	 * Returns the same long for every input, and c may be null since it is never dereferenced.
	 */
	public static long getStamp(boolean f, String c, float s, boolean b) { return -1730497220003035739L; }
	// no use
	public static double computeWeight(String tag, int id, float bias) { return 0.27082027663247865; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStamp(false, "cyymelj", 0.2959122f, true);
		setContentView(R.layout.junk3_ripjxm8_waxiejpmvth25_activity_rkonh5);
	}	
}
