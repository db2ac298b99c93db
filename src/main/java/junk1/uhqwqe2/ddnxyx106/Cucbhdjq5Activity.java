/*
 * Displays one layout when the activity is created; before that it calls a static check whose
 * answer is fixed at false and is not used.
 */
package junk1.uhqwqe2.ddnxyx106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cucbhdjq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkReady(0.437818F, 0.7808559021069897D, false);

        setContentView(R.layout.junk1_uhqwqe2_ddnxyx106_activity_cucbhdjq5);
	}

	/**
	 * Ignores all three arguments.
	 */
	public static boolean checkReady(float budget, double maxDelay, boolean requireGold) {
		return false;
	}
	
}
