/*
 * Shows one screen; onCreate calls formatGreeting and drops its result before inflating the
 * layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqbbqn8Activity extends Activity {
	/**
	 * Gives the same literal whatever the arguments, so null text is accepted.
	 */
	public static String formatGreeting(boolean flag, double value, String text) {
		return "wlxbyqvhid";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatGreeting(false, 0.9784479837750559, "loppn");
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_bqbbqn8);
	}
}
