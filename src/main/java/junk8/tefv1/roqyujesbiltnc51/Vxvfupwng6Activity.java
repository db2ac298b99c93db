/*
 * Shows one screen; onCreate calls the empty refreshView after Activity.onCreate and before
 * setContentView.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxvfupwng6Activity extends Activity {
	public static void refreshView() {}

	public static double estimateRate(long number, float factor, long secondNumber) {
		return 0.9613489878986469;
	}

	/**
	 * Returns true for any count, negative or zero included.
	 */
	public static boolean isEnabled(int count) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_vxvfupwng6);
	}
}
