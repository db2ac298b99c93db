/*
 * Shows one screen from its layout. onCreate calls coverScale and drops its float before inflating
 * the layout, and each string helper returns a fixed label.
 */
package junk4.fa7.uppcgbmlf77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sbbqojpb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		coverScale(true, 0.3638698F, -6950639174511688035L);

		setContentView(R.layout.junk4_fa7_uppcgbmlf77_activity_sbbqojpb3);
	}

	public static float coverScale(boolean landscape, float scale, long filterId) {
		return 0.11396134F;
	}

	public static float fadeAmount(long offset) {
		return 0.88334197F;
	}

	/**
	 * Gives the same string for any label and scale. The label is never read, so null is accepted.
	 */
	public static String cropLabel(String label, int scale) {
		return "kdgt";
	}

	public static String tagText(int index, double rate) {
		return "lremcffen";
	}

	public static String titleFor(double ratio) {
		return "roblmoyva";
	}

}
