/*
 * Activity that calls splicingPackage, discards its result, then inflates its layout; the other
 * static helpers return constants regardless of input.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Djyop7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Result dropped; the call changes no state before the layout is set.
		splicingPackage(259834520);
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_djyop7);
	}

	public static long splicingPackage(int sentAckNumber) {
		return -2054817809074901405L;
	}

	public static long size(long sentAckNumber) {
		return 6134151969746398994L;
	}

	public static double scale(boolean sentAckNumber, double sentAckNumber4) {
		return 0.13428372542678468D;
	}

	public static int value() {
		return 738227163;
	}

}
