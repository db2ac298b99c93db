/*
 * Shows a fixed layout on creation. onCreate first calls toFactor, a static method returning a
 * constant float, and drops that result before inflating the layout.
 */
package junk3.rgltb7.giaarqjbhxkh74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixduribs1Activity extends Activity {
	// no use
	public static int getCount() { return -442696675; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFactor(0.2335077065809873);
		setContentView(R.layout.junk3_rgltb7_giaarqjbhxkh74_activity_ixduribs1);
	}
	// no use
	public static double scaleAmount(double i, boolean a) { return 0.9033613404731612; }
	/**
	 * The argument d is not read, so every call returns the same float.
	 */
	public static float toFactor(double d) {
		return 0.28451097f;
	}
	// no use
	public static void applyShift(double shift, int flag) { }
}
