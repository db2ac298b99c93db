/*
 * On creation the activity calls an empty static refresh method and then shows its layout; the
 * other static members are either empty or return fixed values.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oexob1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, yet touches no view since the method body is empty.
		refreshView();

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_oexob1);
	}

	public static void toggleMode(boolean canChange) {}

	public static String getTitle(int attempt, float factor, double bias) {
		return "exipc";
	}

	/**
	 * None of the four inputs alters the limit.
	 */
	public static int getLimit(boolean canRetry, double timeLimit, float threshold,
							String type) {
		return 198008715;
	}

	public static void refreshView() {}

}
