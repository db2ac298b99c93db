/*
 * Sets up a screen from its layout resource; before inflating it, onCreate calls measureWeight,
 * which returns a constant double. The other helpers either return literals or have an empty body,
 * so none of them share or change state.
 */
package junk1.uliya5.guixwaoagyabr28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srmoqjc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight("sdqy");
		setContentView(R.layout.junk1_uliya5_guixwaoagyabr28_activity_srmoqjc4);
	}

	public static void applyTheme(String paramString1, String paramString2,
			boolean paramBoolean) {
	}

	public static double measureWeight(String paramString) {
		return 0.8803530709246181D;
	}

	public static long readCounter(float paramFloat) {
		return -8598195353358882713L;
	}

	public static String formatLabel(long paramLong, float paramFloat) {
		return "xell";
	}
}
