/*
 * On creation the activity calls an empty static method and then shows its layout; the remaining
 * static getters return constants and ignore their arguments.
 */
package junk1.uhqwqe2.ddnxyx106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omlbxxg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Has no effect, since clearCache has an empty body.
		clearCache();

        setContentView(R.layout.junk1_uhqwqe2_ddnxyx106_activity_omlbxxg4);
	}

	public static void clearCache() {}

	public static double computeWeight(String material, long value, boolean compressed, long offset) {
		return 0.8643126745629849D;
	}

	public static float getLoadFactor() {
		return 0.7524844F;
	}

	/**
	 * canRetry does not change the result.
	 */
	public static int getRetryCount(boolean canRetry) {
		return 590905117;
	}

	public static long getDelayMillis(boolean canWait) {
		return -2891675307165798962L;
	}

}
