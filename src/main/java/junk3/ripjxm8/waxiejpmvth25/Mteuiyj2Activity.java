/*
 * On creation, calls recordEntry, which has an empty body, then sets a fixed layout. The other
 * three static helpers each return a constant and are not called here.
 */
package junk3.ripjxm8.waxiejpmvth25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mteuiyj2Activity extends Activity {
	/**
	 * The body is empty, so path, value and os are not stored anywhere.
	 */
	public static void recordEntry(String path, String value, boolean os) { }
	public static double getPriority(String key) { return 0.1615808595966829; }
	public static String describeItem(String name, int index) { return "nqai"; }
	public static int sumTotal(long f, double a) { return 2050961692; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEntry("sdvmnoup", "tnyc", false);
		setContentView(R.layout.junk3_ripjxm8_waxiejpmvth25_activity_mteuiyj2);
	}
}
