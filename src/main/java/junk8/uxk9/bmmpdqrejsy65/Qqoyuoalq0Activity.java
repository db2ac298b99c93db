/*
 * Shows one screen; onCreate calls isInStock with fixed arguments before setContentView and
 * ignores the boolean.
 */
package junk8.uxk9.bmmpdqrejsy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqoyuoalq0Activity extends Activity {
	public static String formatPrice(String text, long number) {
		return "cbxkqixhs";
	}

	/**
	 * Answers false for every input; nothing is compared.
	 */
	public static boolean isInStock(long number, int count, boolean flag) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInStock(33689558630482457L, 1951585259, true);
		setContentView(R.layout.junk8_uxk9_bmmpdqrejsy65_activity_qqoyuoalq0);
	}
}
