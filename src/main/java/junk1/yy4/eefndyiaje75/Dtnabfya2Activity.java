/*
 * Shows a single screen. onCreate runs the base Activity setup, calls the empty prepareScreen hook
 * and then inflates its layout. Both compute methods return a fixed long and never read their
 * arguments.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dtnabfya2Activity extends Activity {

	public static void prepareScreen() {
	}

	public static long computeSeed(double scale, boolean enabled, long offset) {
		return -5680184001532830487L;
	}

	public static long computeLong(float weight, String label, int count, long stamp) {
		return -458604533337761653L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hook has no body, so this call changes no state before the layout is set.
		prepareScreen();
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_dtnabfya2);
	}
}
