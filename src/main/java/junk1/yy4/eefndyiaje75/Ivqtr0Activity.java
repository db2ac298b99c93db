/*
 * Shows one layout after calling computeScale and discarding its result. buildTag, computeId,
 * computeAverage and computeScale each return a fixed value and ignore their arguments.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ivqtr0Activity extends Activity {

	public static String buildTag(long id, boolean flag, double weight) {
		return "gsh";
	}

	public static long computeId() {
		return 3119297878128517308L;
	}

    public static double computeAverage(double a, double b, double c, double d) {
        return 0.970094221092775;
    }
	
	/**
	 * The body is empty, so neither the value nor the message is stored or written anywhere.
	 */
	public static void logMessage(double value, String message) {
	}

	public static float computeScale(int factor) {
		return 0.48007256F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(-1145624792);
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_ivqtr0);
	}
}
