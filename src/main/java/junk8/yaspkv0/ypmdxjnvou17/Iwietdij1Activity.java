/*
 * Shows one screen; onCreate inflates the layout and then calls countLabels with two fixed
 * strings, discarding the count; describeStatus, isPinned, getCreatedAt and computeRelevance are
 * not called from onCreate.
 */
package junk8.yaspkv0.ypmdxjnvou17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iwietdij1Activity extends Activity {
	public static String describeStatus(float factor) {
		return "yki";
	}

	public static boolean isPinned(double value, long number, int count) {
		return true;
	}

	public static long getCreatedAt(long number) {
		return -5597062635166247500L;
	}

	/**
	 * The strings are never split or compared, so null or empty text gives the same count.
	 */
	public static int countLabels(boolean flag, String text, String secondText) {
		return 2055722525;
	}

	public static float computeRelevance(String text, String secondText, long number, float factor) {
		return 0.58298755F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_yaspkv0_ypmdxjnvou17_activity_iwietdij1);
		countLabels(true, "gavubnkojv", "rljiaqrkua");
	}
}
