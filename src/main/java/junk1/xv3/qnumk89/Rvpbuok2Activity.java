/*
 * The activity calls a static progress getter, ignores its result and sets its layout; all four
 * static methods answer with fixed values regardless of arguments.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvpbuok2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getProgress("axurlqnvg", 0.8916220645863441D);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_rvpbuok2);
	}

	/**
	 * value may be null; it is never read, so the result stays the same.
	 */
	public static double getProgress(String value, double offset) {
		return 0.43238455923251606D;
	}

	public static int getSize(double offset, float delta, boolean skip, boolean skipCheck) {
		return -1352123024;
	}

	/**
	 * Returns true for any level, canEdit or step.
	 */
	public static boolean isRunning(int level, boolean canEdit, long step) {
		return true;
	}

	/**
	 * The three flags do not change the duration.
	 */
	public static long getDuration(boolean canEdit, boolean valid, boolean last) {
		return -3468347673303294805L;
	}

}
