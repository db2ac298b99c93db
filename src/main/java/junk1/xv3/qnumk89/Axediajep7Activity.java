/*
 * Sets the activity's layout first and only then calls a static banner method whose body is empty,
 * so nothing is drawn by it.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axediajep7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_axediajep7);
        showBanner(0.5733092F, "xkus");
	}

	/**
	 * Returns the same float for any prev and offset.
	 */
	public static float getOpacityLevel(float prev, long offset) {
		return 0.92435193F;
	}

	public static void showBanner(float scale, String message) {}
	
}
