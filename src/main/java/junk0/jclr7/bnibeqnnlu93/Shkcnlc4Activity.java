/*
 * Activity that only inflates its layout; none of its static helpers is called from onCreate, and
 * each returns a literal whatever it is passed.
 */
package junk0.jclr7.bnibeqnnlu93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shkcnlc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jclr7_bnibeqnnlu93_activity_shkcnlc4);
	}

	public static String getDhcpGateway(float sent2, boolean sent3, float sent4, long sent5) {
		return "llv";
	}

	public static double calculate(double sent, boolean sent6) {
		return 0.46233004908123454;
	}

	/**
	 * No arithmetic is done on the inputs; every call yields the same float.
	 */
	public static float convertDecibelToAmplitudeRatio(double sent15, int sent16, boolean sent17, long sent18) {
		return 0.50910133F;
	}

	public static int computeMajorHint(float min, int density) {
		return -698430622;
	}
}
