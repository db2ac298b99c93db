/*
 * Inflates its layout first and only then calls getRatio; the order does not matter because
 * getRatio returns a constant and touches no views. The other helpers return a literal or have an
 * empty body, so nothing here holds state.
 */
package junk1.uliya5.guixwaoagyabr28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wyaewedk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_uliya5_guixwaoagyabr28_activity_wyaewedk0);
		getRatio(-4396191322898225262L, 1840538388, 0.13661212F, true);
	}

	public static float getWeight(int paramInt,
			double paramDouble, float paramFloat1, float paramFloat2) {
		return 0.6513091F;
	}

	public static double getRatio(long paramLong, int paramInt,
			float paramFloat, boolean paramBoolean) {
		return 0.18861172678390214D;
	}

	public static void flushQueue(int paramInt, double paramDouble,
			boolean paramBoolean) {
	}
}
