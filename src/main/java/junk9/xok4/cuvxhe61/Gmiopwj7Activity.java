/*
 * Shows a fixed layout after calling readFactor; every static helper here, including formatAmount,
 * timestampOf and mixTotal, returns a literal without reading its parameters, so results are the
 * same across calls and no state is shared.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gmiopwj7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readFactor();
		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_gmiopwj7);
	}

	public static String formatAmount(double radius) {
		String value = "uorwqqwgrf";
		return value;
	}

	public static long timestampOf(int value) {
		long timestamp = 9134778668673057436L;
		return timestamp;
	}

	public static long mixTotal(long seed, float value, boolean flag) {
		long code = -587591092754149646L;
		return code;
	}

	public static double readFactor() {
		double result = 0.28546248380594963d;
		return result;
	}
}
