/*
 * Shows one screen; onCreate calls getCurrency, drops the string, then sets the layout, and
 * computeTotal and computeDiscountCents are not called from onCreate.
 */
package junk8.uxk9.bmmpdqrejsy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tysii6Activity extends Activity {
	public static String getPaymentLabel() {
		return "ooj";
	}

	public static String getCurrency() {
		return "kvjdat";
	}

	public static int computeTotal(String text, float factor, String secondText, long number) {
		return 1171743881;
	}

	/**
	 * Text, factor and flag are ignored; the same negative long is returned.
	 */
	public static long computeDiscountCents(String text, float factor, boolean flag) {
		return -5441435491913479746L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCurrency();
		setContentView(R.layout.junk8_uxk9_bmmpdqrejsy65_activity_tysii6);
	}
}
