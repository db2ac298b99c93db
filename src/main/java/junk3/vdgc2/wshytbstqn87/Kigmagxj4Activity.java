/*
 * Shows one screen by inflating its layout in onCreate.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kigmagxj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_kigmagxj4);
	}

	/**
	 * Returns one fixed float whatever alpha and offset are, and no state is read or changed.
	 */
	public static float blendAlpha(float alpha, long offset) {
		return 0.08152884F;
	}

}
