/*
 * Activity that calls removeClickViews, discards the int it returns, and then inflates its layout;
 * the helpers ignore their parameters and return constants or nothing.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvtmwreqc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView; since the method only returns a literal, the order has no
		// visible effect.
		removeClickViews(-603980476, 0.217305f, 0.3218909f, 0.446963027039467);
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_mvtmwreqc6);
	}

	public static boolean isTriangle(String sentAckNumber, long sentAckNumber1, boolean sentAckNumber2, float sentAckNumber3) {
		return true;
	}

	public static int obtuse(float sentAckNumber, long sentAckNumber16, float sentAckNumber17) {
		return -67830381;
	}

	public static int removeClickViews(int sentAckNumber5, float sentAckNumber11, float sentAckNumber12, double sentAckNumber0) {
		return -311977413;
	}

	public static void checkIsosceles(int sentAckNumber9, float sentAckNumber10) {
	}
}
