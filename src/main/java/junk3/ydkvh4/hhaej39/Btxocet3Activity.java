/*
 * Shows one screen from its layout. onCreate calls isVerified first, but its result is discarded,
 * so the layout is set either way.
 */
package junk3.ydkvh4.hhaej39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Btxocet3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVerified();

		setContentView(R.layout.junk3_ydkvh4_hhaej39_activity_btxocet3);
	}

	public static double computeScore() {
		return 0.6130480910447295;
	}

	public static boolean isVerified() {
		return true;
	}

	/**
	 * Returns one fixed float for any span.
	 */
	public static float decayWeight(long span) {
		return 0.68746424F;
	}

}
