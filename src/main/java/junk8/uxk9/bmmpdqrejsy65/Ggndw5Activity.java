/*
 * Shows one screen; onCreate sets the layout, then calls describeZone and drops the returned
 * string.
 */
package junk8.uxk9.bmmpdqrejsy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggndw5Activity extends Activity {
	public static String describeZone(float factor) {
		return "mjftwc";
	}

	/**
	 * True for any counts and factor, including a NaN factor.
	 */
	public static boolean isInsideBounds(int count, float factor, int secondCount) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uxk9_bmmpdqrejsy65_activity_ggndw5);
		describeZone(0.096396565F);
	}
}
