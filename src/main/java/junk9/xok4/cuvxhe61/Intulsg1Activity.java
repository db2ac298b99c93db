/*
 * onCreate only inflates the layout; the static helpers measureLoad, lookupTime and estimateCost
 * each return a fixed literal whatever the target, count or other argument.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Intulsg1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_intulsg1);
	}

	public static double measureLoad(String target, int count) {
		double value = 0.2682118239329512d;
		return value;
	}

	public static long lookupTime(String target) {
		long delay = -7347174391794979962L;
		return delay;
	}

	public static double estimateCost(int timestamp, String alpha) {
		double total = 0.9762096139346159d;
		return total;
	}
}
