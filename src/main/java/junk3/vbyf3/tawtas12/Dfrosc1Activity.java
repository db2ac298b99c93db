/*
 * Calls scheduleTask on creation, then inflates a fixed layout.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dfrosc1Activity extends Activity {
	// no use
	public static int getRetryCount() { return -1975608450; }
	// no use
	public static double computeRatio(double base, boolean b) { return 0.009691891709094569; }
	// no use
	public static float getSpeed() { return 0.19679034f; }
	// no use
	public static float getDelay() { return 0.13491589f; }
	/**
	 * The body is empty, so nothing is queued or run later, and the two longs and the double are
	 * discarded.
	 */
	public static void scheduleTask(long k, long q, double w) { }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scheduleTask(-8920098386756552228L, -3282619777529782888L, 0.6281634919030685);
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_dfrosc1);
	}
}
