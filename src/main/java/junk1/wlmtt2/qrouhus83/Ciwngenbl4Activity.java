/*
 * The activity calls a static describer whose string is discarded, then shows its layout; the
 * other static members return fixed values or, for applyOffset, do nothing at all.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ciwngenbl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeState(0.5323866091757418D, false, -3244978903375171181L, -4998383485988790054L);

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_ciwngenbl4);
	}

	/**
	 * The returned text is the same literal for every code, flag, range and size.
	 */
	public static String describeState(double code, boolean active, long range, long size) {
		return "tnqsht";
	}

	public static float getThreshold(float prev) {
		return 0.29824758F;
	}

	/**
	 * Both floats are ignored and nothing is stored.
	 */
	public static void applyOffset(float magnitude, float last) {}

	public static float getScale(boolean canEdit) {
		return 0.38766414F;
	}

	public static long getStamp() {
		return -7800401761378548098L;
	}
}
