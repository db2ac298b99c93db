/*
 * The activity calls one static getter with literal arguments, discards the double and then sets
 * its layout; the other static helpers return fixed numbers or, in logMessage's case, do nothing.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iggnbtsi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getFactor("udigwb", 0.84999156F, 0.5404297090750021D);

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_iggnbtsi0);
	}

	public static double getFactor(String name, float base, double rate) {
		return 0.17197731844492836D;
	}

	/**
	 * The two flags, the name and the factor all leave the result unchanged.
	 */
	public static double getBias(boolean canRetry, String name, double factor,
							  boolean skipChecks) {
		return 0.6552746743313760D;
	}

	public static int getIndex(int batchSize) {
		return 69462303;
	}

	/**
	 * The value is neither printed nor kept.
	 */
	public static void logMessage(String value) {}

	public static double getMultiplier(float offset, String period, long limit) {
		return 0.5152773630074503D;
	}

}
