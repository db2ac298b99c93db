/*
 * Shows one screen by inflating its layout in onCreate. The static helpers are not called there,
 * and each one yields a constant or does nothing.
 */
package junk3.ydkvh4.hhaej39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Usorhwjrg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ydkvh4_hhaej39_activity_usorhwjrg0);
	}

	public static String joinNames(String first, double weight, String second, String third) {
		return "ymg";
	}

	/**
	 * Reports a match for every query, null included, whatever the weight, ratio and exact flag.
	 */
	public static boolean matchesQuery(String query, float weight, double ratio, boolean exact) {
		return true;
	}

	public static void sortFriends(int count) {
	}

	public static double weighRank(double rank) {
		return 0.7714958114660742;
	}

	public static int countMutual(long userId, int limit, String first, String second) {
		return -1021368812;
	}

}
