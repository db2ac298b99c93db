/*
 * Activity that calls usage with fixed values, ignores the result, then inflates its layout; both
 * helpers return literals and read none of their parameters.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iawsm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		usage(411357918, 0.650361048536893, 0.44312805874077543);
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_iawsm0);
	}

	/**
	 * Returns the same string for any arguments, null sentAckNumber2 included.
	 */
	public static String read(long sentAckNumber, float sentAckNumber8, boolean sentAckNumber1, String sentAckNumber2) {
		return "cwnkkpprtc";
	}

	public static int usage(int sentAckNumber, double sentAckNumber10, double sentAckNumber12) {
		return 1484541418;
	}

}
