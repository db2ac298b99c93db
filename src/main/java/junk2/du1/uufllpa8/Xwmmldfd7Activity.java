/*
 * Calls computeLevel, discards its float, then inflates the layout. The two matching checks always
 * answer true, isHidden always answers false, and computeLevel returns a constant; none of them
 * reads its arguments.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xwmmldfd7Activity extends Activity {

	public static boolean isMatchingKey(String key, long stamp) {
		return true;
	}

	public static boolean isEligible(String label, double min, double max, long stamp) {
		return true;
	}

	public static float computeLevel(float scale, double rate, String label) {
		return 0.7305085F;
	}

	public static boolean isHidden() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.57386076F, 0.6467875310106986, "fupnhyadk");
		setContentView(R.layout.junk2_du1_uufllpa8_activity_xwmmldfd7);
	}
}
