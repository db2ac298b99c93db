/*
 * Shows one layout. Before inflating it, onCreate calls computeRatio and discards the float it
 * returns. Each static helper returns a fixed constant and reads none of its parameters, so any
 * input, including zero or a null label, gives the same value.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fiimymhup3Activity extends Activity {

	public static float computeRatio(boolean flag, int count, float ratio) {
		return 0.4528095F;
	}

	public static String provideLabel() {
		return "prcv";
	}

	public static long computeWeight(double min, double max, int count, float ratio) {
		return 492274390906177800L;
	}

	public static long computeStamp() {
		return -1253676596091483275L;
	}
	
	public static int computeCount(int index, long stamp) {
		return 1722002062;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped, and computeRatio touches no fields, so the view setup does not
		// depend on this call.
		computeRatio(true, 782580300, 0.53677833F);
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_fiimymhup3);
	}
}
