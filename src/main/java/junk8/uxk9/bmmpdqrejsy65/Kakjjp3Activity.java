/*
 * Shows one screen; onCreate sets the layout and then calls getMessageRate, discarding the double.
 */
package junk8.uxk9.bmmpdqrejsy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kakjjp3Activity extends Activity {
	/**
	 * The flag is not read; both values give the same rate.
	 */
	public static double getMessageRate(boolean flag) {
		return 0.49544932185480306;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uxk9_bmmpdqrejsy65_activity_kakjjp3);
		getMessageRate(true);
	}
}
