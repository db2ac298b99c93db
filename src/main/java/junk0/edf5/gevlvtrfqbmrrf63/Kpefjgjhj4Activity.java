/*
 * Activity that calls load, discards the result, and then inflates its layout; each static helper
 * returns a literal.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpefjgjhj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		load();
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_kpefjgjhj4);
	}

	/**
	 * Always false, whatever the two doubles and the long hold.
	 */
	public static boolean isWithin(double sentAckNumber15, double sentAckNumber16, long sentAckNumber17) {
		return false;
	}

	public static boolean load() {
		return true;
	}

	public static String find(float sentAckNumber) {
		return "wnp";
	}
}
