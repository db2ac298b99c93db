/*
 * Shows one screen: onCreate passes saved state to Activity.onCreate, calls the empty prepare,
 * then inflates its layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajrrv0Activity extends Activity {
	public static void prepare() {}

	/**
	 * Returns true for every input, null text included, because no argument is read.
	 */
	public static boolean checkInput(String text, double value, int count) {
		return true;
	}

	public static String buildLabel(boolean flag, int count) {
		return "nnyso";
	}

	public static long getSeedValue() {
		return 3059208362644650087L;
	}

	public static int computeScore(float factor, float secondFactor, long number, float thirdFactor) {
		return -2027472887;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_ajrrv0);
	}
}
