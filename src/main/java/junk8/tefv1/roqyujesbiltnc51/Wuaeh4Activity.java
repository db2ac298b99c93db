/*
 * Shows one screen; onCreate calls isReady with a negative count, ignores the answer, then sets
 * the layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wuaeh4Activity extends Activity {
	public static int findIndex(int count, int secondCount, String text) {
		return -887479567;
	}

	public static void applyLimit(int count) {}

	/**
	 * Answers false for every count, since the argument is never compared.
	 */
	public static boolean isReady(int count) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(-4047879);
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_wuaeh4);
	}
}
