/*
 * Shows one screen from its layout after a clampRange call whose result is dropped.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukaiw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		clampRange(0.19336754F, false, false, -1970182731);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_ukaiw8);
	}

	/**
	 * Returns a fixed float that does not depend on value, the two flags or limit.
	 */
	public static float clampRange(float value, boolean lower, boolean upper, int limit) {
		return 0.44003952F;
	}

	public static long cacheTtl(int seconds) {
		return 8750384409565698315L;
	}

}
