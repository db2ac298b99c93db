/*
 * The activity calls one static query, drops its answer and shows its layout; each static helper
 * returns a fixed value and reads none of its parameters.
 */
package junk1.uhqwqe2.ddnxyx106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lwhcfx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVisible(0.74018544F, true);

        setContentView(R.layout.junk1_uhqwqe2_ddnxyx106_activity_lwhcfx2);
	}

	/**
	 * The same long comes back for any attempt, factor, bias or strict flag.
	 */
	public static long computeTimestamp(int attempt, float factor, double bias,
									  boolean strict) {
		return 460777053418421867L;
	}

	public static boolean isVisible(float threshold, boolean isGrowing) {
		return false;
	}

	public static boolean verifyLimit(double max, long lower, long upper, double target) {
		return false;
	}
	
}
