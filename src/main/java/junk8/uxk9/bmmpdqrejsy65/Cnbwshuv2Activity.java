/*
 * Shows one screen; onCreate calls the empty startPreview before inflating the layout, and none of
 * the four other helpers is called from onCreate.
 */
package junk8.uxk9.bmmpdqrejsy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cnbwshuv2Activity extends Activity {
	public static void startPreview() {}

	public static double getZoomLevel(boolean flag) {
		return 0.5316552562916216;
	}

	public static int countPixels(long number, float factor, float secondFactor) {
		return 963517283;
	}

	public static float getBrightness(int count, boolean flag, long number) {
		return 0.74322677F;
	}

	/**
	 * Both texts may be null or equal; the score never changes because no argument is read.
	 */
	public static double scoreMatch(String text, String secondText, int count, double value) {
		return 0.19882564522775859;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startPreview();
		setContentView(R.layout.junk8_uxk9_bmmpdqrejsy65_activity_cnbwshuv2);
	}
}
