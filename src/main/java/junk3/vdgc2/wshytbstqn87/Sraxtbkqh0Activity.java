/*
 * Shows one screen from its layout. onCreate first calls logEvent, whose body is empty, then
 * inflates the layout.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sraxtbkqh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logEvent(1705253604780598334L, "orba", -3955239534890783323L);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_sraxtbkqh0);
	}

	/**
	 * Answers false for every ratio, delay and flag.
	 */
	public static boolean shouldRetry(double ratio, long delay, boolean flag) {
		return false;
	}

	public static void logEvent(long start, String code, long end) {
	}

}
