/*
 * The activity calls one static lookup with literal arguments, drops the returned int and shows
 * its layout; each static method returns a fixed value independent of its input.
 */
package junk1.uhqwqe2.ddnxyx106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tavgqykb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCodeOffset(8948350055703597415L, "oihviskkr", 5949582968831876976L);

        setContentView(R.layout.junk1_uhqwqe2_ddnxyx106_activity_tavgqykb3);
	}

	public static int getCodeOffset(long index, String reference, long length) {
		return 284743174;
	}

	/**
	 * Returns true for any limit, including NaN.
	 */
	public static boolean isSafe(double limit) {
		return true;
	}

	public static long getSeedValue() {
		return 169439879760656406L;
	}

	/**
	 * The same id is returned whether canUse is true or false.
	 */
	public static long getTokenId(boolean canUse) {
		return 5819880877539771995L;
	}

}
