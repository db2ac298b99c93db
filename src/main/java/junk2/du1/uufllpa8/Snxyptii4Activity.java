/*
 * Calls computeBase, drops the long it returns, and inflates the layout. computeOffset, isActive,
 * computeLimit and computeBase each return a fixed value and read no input, so the call has no
 * effect on the screen.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Snxyptii4Activity extends Activity {

	public static float computeOffset(int index) {
		return 0.25350833F;
	}

	public static boolean isActive(double scale, long stamp, float ratio) {
		return true;
	}

	public static long computeLimit() {
		return 5320003723241540599L;
	}

	public static long computeBase() {
		return -8613580621827347726L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBase();
		setContentView(R.layout.junk2_du1_uufllpa8_activity_snxyptii4);
	}
}
