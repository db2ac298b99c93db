/*
 * Shows one screen: onCreate runs the framework setup, calls getVersionCode and then inflates this
 * activity's layout resource. Each static helper returns a fixed literal and reads none of its
 * parameters, so no state passes between them.
 */
package junk1.uliya5.guixwaoagyabr28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afvqbhx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run before the activity does its own setup.
		super.onCreate(savedInstanceState);
		getVersionCode();
		setContentView(R.layout.junk1_uliya5_guixwaoagyabr28_activity_afvqbhx2);
	}

	public static String getLabelCode(float paramfloat1, float paramfloat2,
			long paramlong, boolean paramboolean) {
		return "sabmr";
	}

	public static int getVersionCode() {
		return 756529178;
	}

	public static boolean isValidInput(float paramfloat1, float paramfloat2,
			float paramfloat3, String paramString) {
		return true;
	}

	public static int computeScore(double paramdouble1, boolean paramboolean1,
			boolean paramboolean2, double paramdouble2) {
		return 1700683213;
	}

	public static int computeOffset(boolean paramboolean, String paramString) {
		return -572419295;
	}
}
