/*
 * Creating the activity calls a static weight getter and discards what it returns before showing
 * the layout; all three static getters return constants regardless of input.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lfrdiat3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWeight(true, 2160270078708305969L, false);

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_lfrdiat3);
	}

	public static float getWeight(boolean prev, long step, boolean requireGold) {
		return 0.28524846F;
	}

	/**
	 * prev, offset and threshold are not combined; the result is the same literal every time.
	 */
	public static long getOffsetTime(long prev, long offset, float threshold) {
		return 9108808885171221536L;
	}

	/**
	 * The add flag does not change the returned time.
	 */
	public static long getBaseTime(double bias, double offset, boolean add) {
		return -6079922361869891733L;
	}
}
