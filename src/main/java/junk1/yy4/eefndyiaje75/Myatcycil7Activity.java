/*
 * Calls computeDelay with fixed arguments, drops the returned long, and then inflates this
 * screen's layout. computeDelay returns the same constant for any input.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Myatcycil7Activity extends Activity {

	public static long computeDelay(float scale, double rate, long stamp) {
		return -8860456329779537080L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(0.080688834F, 0.49553681561931984, 6615239608397055520L);
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_myatcycil7);
	}
}
