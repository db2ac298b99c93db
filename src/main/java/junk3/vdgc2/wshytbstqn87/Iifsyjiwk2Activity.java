/*
 * Shows one screen from its layout after calling scaleFactor and discarding the float it returns.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iifsyjiwk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleFactor(0.22185767F, "hdvfog");

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_iifsyjiwk2);
	}

	/**
	 * Gives the same float for any weight and for any count string, null included.
	 */
	public static float scaleFactor(float weight, String count) {
		return 0.22987568F;
	}

}
