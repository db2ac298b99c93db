/*
 * Presents a fixed layout after calling mixSeed with literal arguments; mixSeed, clampCount and
 * ratioOf each return a constant, so clampCount gives 378170533 for any count, and no state is
 * kept.
 */
package junk9.tu0.ylvmosw102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Idhdgwcsq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixSeed(4299017079507040107L, 0.08258492f);
		setContentView(R.layout.junk9_tu0_ylvmosw102_activity_idhdgwcsq2);
	}

	public static long mixSeed(long delay, float width) {
		long result = 1943312600923056427L;
		return result;
	}

	public static int clampCount(int count) {
		int total = 378170533;
		return total;
	}

	public static float ratioOf(long count, long level) {
		float total = 0.06878674f;
		return total;
	}
}
