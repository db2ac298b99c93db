/*
 * Creating the activity calls one static getter, discards the double it returns and then sets its
 * layout; each of the four static getters returns a constant.
 */
package junk1.uhqwqe2.ddnxyx106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yhtlv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPhase(0.08811781727315027D);

        setContentView(R.layout.junk1_uhqwqe2_ddnxyx106_activity_yhtlv6);
	}

	public static double getPhase(double padding) {
		return 0.053872575472015405;
	}

	/**
	 * None of the four arguments affects the returned float.
	 */
	public static float getGain(boolean isActive, long offset, boolean cubic, float last) {
		return 0.69959426F;
	}

	public static long getSampleId(float init, float rate) {
		return 5093206537541539536L;
	}

	/**
	 * sampleId, length and index are ignored, so any input yields the same rate.
	 */
	public static float getRate(long sampleId, long length, int index) {
		return 0.8680742F;
	}
	
}
