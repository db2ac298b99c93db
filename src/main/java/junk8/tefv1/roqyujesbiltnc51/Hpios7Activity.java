/*
 * Shows one screen; onCreate calls calculateDelay, ignores its long result, then sets the layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hpios7Activity extends Activity {
	public static double getRatio() {
		return 0.730249476805086;
	}

	/**
	 * None of count, number or factor is read; the result is always the same negative long.
	 */
	public static long calculateDelay(int count, long number, float factor) {
		return -4488119221006787601L;
	}

	public static void logEvent(float factor, String text, long number, boolean flag) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateDelay(1559998065, 9034565575572797656L, 0.9340306F);
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_hpios7);
	}
}
