/*
 * Shows one screen; onCreate calls parseWeight on a fixed string, discards the float, then sets
 * the layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kepjuqrhp5Activity extends Activity {
	/**
	 * Text is never parsed; any input, null included, yields the same float.
	 */
	public static float parseWeight(String text) {
		return 0.5476719F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseWeight("hfdkqlver");
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_kepjuqrhp5);
	}
}
