/*
 * Creating the activity calls a static check, ignores the false it yields and then shows the
 * layout; the remaining getters and checks return constants.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iceas8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed(0.27049565F, "ukeih", -4502625919893911684L, -423838559);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_iceas8);
	}

	public static double getAngle() {
		return 0.8010219651897685D;
	}

	public static long getSequence(double value) {
		return -8553215292906189154L;
	}

	public static float getHeight() {
		return 0.8151135F;
	}

	/**
	 * speed, value, flags and level are not inspected, so the answer is always false.
	 */
	public static boolean isAllowed(float speed, String value, long flags, int level) {
		return false;
	}

	/**
	 * Both flags are ignored; the result is false even when current and prev differ.
	 */
	public static boolean isOpen(boolean current, boolean prev) {
		return false;
	}

}
