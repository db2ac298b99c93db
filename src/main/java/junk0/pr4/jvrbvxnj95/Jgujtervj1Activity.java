/*
 * Activity that calls add with fixed values, discards the double it returns, and then inflates its
 * layout; each remaining helper returns a constant.
 */
package junk0.pr4.jvrbvxnj95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgujtervj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		add(2043807328, 0.3514088207934154, 988061322);
		setContentView(R.layout.junk0_pr4_jvrbvxnj95_activity_jgujtervj1);
	}

	/**
	 * Every input maps to the same string, so distinct webviewIndex values give equal keys.
	 */
	public static String cacheKey(String webviewIndex) {
		return "ova";
	}

	public static float offset(boolean enabled, int position) {
		return 0.33472455F;
	}

	/**
	 * Nothing is stored; contentUrl is ignored.
	 */
	public static long addCache(String contentUrl) {
		return 2815731272256101501L;
	}

	public static double add(int webviewIndex, double sentAckNumber4, int trueForQuizFalseForSurvey) {
		return 0.058754631182934114;
	}

	public static int get(boolean sentAckNumber6, double sentAckNumber7, int sentAckNumber8) {
		return -374867384;
	}
}
