/*
 * Shows its layout after calling isWithinBounds; both boolean helpers return false for every
 * input, so the bounds check in onCreate has no effect on what is displayed.
 */
package junk9.tu0.ylvmosw102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgdhccpqo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isWithinBounds(0.4081137072169254d, -8843362918472446740L, 7183912626406383769L, -5150909310936724085L);
		setContentView(R.layout.junk9_tu0_ylvmosw102_activity_sgdhccpqo4);
	}

	public static boolean isWithinBounds(double width, long delay, long factor, long score) {
		return false;
	}

	public static boolean isExpired(float radius, long timestamp) {
		return false;
	}
}
