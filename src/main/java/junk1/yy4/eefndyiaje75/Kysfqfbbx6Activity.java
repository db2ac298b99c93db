/*
 * Shows one layout after calling buildPrefix and discarding the string it returns. Each helper
 * returns a fixed string, number or boolean no matter what it is passed, so callers cannot steer
 * the result through the parameters.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kysfqfbbx6Activity extends Activity {

	public static String buildPrefix(float scale, int count) {
		return "kqgfaby";
	}

	/**
	 * Answers true without comparing value against min or max, so any three longs give true.
	 */
	public static boolean isInRange(long value, long min, long max) {
		return true;
	}

    public static String buildSuffix(boolean flag) {
        return "osrtqam";
    }
	
	public static double computeFactor(float scale, int count) {
        return 0.7707647678479376;
	}

	public static float computeThreshold(double value, boolean flag, String name) {
		return 0.46659613F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPrefix(0.34893543F, 1646561797);
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_kysfqfbbx6);
	}
}
