/*
 * Calls the empty prepareLayout, then inflates a fixed layout when the activity is created.
 */
package junk3.ripjxm8.waxiejpmvth25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvjcw1Activity extends Activity {	
	/**
	 * Has an empty body, so calling it has no effect on the activity.
	 */
	public static void prepareLayout() { }
	// calls prepareLayout
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareLayout();
		setContentView(R.layout.junk3_ripjxm8_waxiejpmvth25_activity_hvjcw1);
	}
}
