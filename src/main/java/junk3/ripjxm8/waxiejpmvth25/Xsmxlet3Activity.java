/*
 * Sets a fixed layout on creation, after calling getHint and discarding its string result. Every
 * static helper here returns a constant.
 */
package junk3.ripjxm8.waxiejpmvth25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xsmxlet3Activity extends Activity {
	// no use
	public static double computeOffset(String name, double value, String suffix) { return 0.10040457744045161; }
	// no use
	public static String buildMessage(float k, int count, double width, double height) { return "jtssdrbtmx"; }
	/**
	 * value, flag and index are ignored, so the negative index passed from onCreate triggers no
	 * bounds check and no error.
	 */
	public static String getHint(double value, boolean flag, int index) { return "cvgrl"; }
	// no use
	public static String formatLabel(float u) { return "ikjuuiornt"; }
	// no use
	public static boolean isPaused() { return true; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHint(0.7466598826567132, false, -2018134386);
		setContentView(R.layout.junk3_ripjxm8_waxiejpmvth25_activity_xsmxlet3);
	}
}
