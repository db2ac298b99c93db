/*
 * Activity that only inflates its layout; its static helpers are not used by onCreate, and each
 * returns a literal or does nothing.
 */
package junk0.jclr7.bnibeqnnlu93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsdgc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jclr7_bnibeqnnlu93_activity_nsdgc2);
	}

	public static float calculate(float sent, float sent16, long sent17) {
		return 0.81196845F;
	}

	public static void onMessage(int sent15, boolean sent16) {
	}

	public static void onSend() {
	}

	/**
	 * All four parameters are ignored, including a null sent2.
	 */
	public static double onProgressUpdate(long sent0, String sent2, boolean sent3, float sent5) {
		return 0.281347795945999;
	}
}
