/*
 * Inflates a fixed layout on creation, after calling computeRate, whose result is dropped.
 */
package junk3.rgltb7.giaarqjbhxkh74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xoxkvearh4Activity extends Activity {
	// no use
	public static double getThreshold(float x) { return 0.09933664295396516; }
	/**
	 * None of x, y or name is read, so any input, including a null name or NaN, yields the same
	 * constant double.
	 */
	public static double computeRate(float x, double y, String name) { return 0.39099803841422176; }
	// no use
	public static double measureLength(String name) { return 0.4031854600492957; }
	// no use
	public static void flushBuffer() { }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.7569109f, 0.8122037989585922, "gqaublhk");
		setContentView(R.layout.junk3_rgltb7_giaarqjbhxkh74_activity_xoxkvearh4);
	}
}
