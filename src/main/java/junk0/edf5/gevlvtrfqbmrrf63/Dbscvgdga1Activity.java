/*
 * Activity that inflates one fixed layout in onCreate and carries static helpers that ignore their
 * arguments.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbscvgdga1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_dbscvgdga1);
	}

	public static long toLong(float duration) {
		return -2575370651542895325L;
	}

	/**
	 * Returns the same constant whatever backMicros holds; no conversion takes place.
	 */
	public static long toLongFromLong(long backMicros) {
		return -4077447100139393865L;
	}

	public static void accept(String text, int count) {
	}
}
