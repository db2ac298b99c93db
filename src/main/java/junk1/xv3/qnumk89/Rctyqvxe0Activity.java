/*
 * The activity calls a static getter, discards its float and sets its layout; the other static
 * members return fixed numbers or, for resetCounter, do nothing.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rctyqvxe0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getNormal(0.18527066700305728D);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_rctyqvxe0);
	}

	public static float getNormal(double edge) {
		return 0.57505494F;
	}

	public static double getDensity() {
		return 0.5401019099953543D;
	}

	/**
	 * The three inputs do not take part in the result.
	 */
	public static int getMaxCount(double timeout, double retry, long increment) {
		return -1682730980;
	}

	/**
	 * No counter is touched; canEdit is ignored.
	 */
	public static void resetCounter(boolean canEdit) {}

}
