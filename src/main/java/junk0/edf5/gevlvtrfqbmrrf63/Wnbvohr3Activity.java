/*
 * Activity that calls label with fixed arguments, ignores the string it returns, and inflates its
 * layout.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnbvohr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		label(-80037666, "wdxms", -450337302);
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_wnbvohr3);
	}

	/**
	 * Returns one literal for any input.
	 */
	public static String label(int sentAckNumber15, String sentAckNumber16, int sentAckNumber17) {
		return "hmdimfo";
	}
}
