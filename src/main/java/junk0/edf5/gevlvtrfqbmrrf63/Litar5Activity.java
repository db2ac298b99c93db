/*
 * Activity that calls parse with fixed numbers before inflating its layout; parse's float result
 * is discarded, and every helper here either returns a literal or does nothing.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Litar5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parse(0.7475426872972137, 0.6781242f, 0.39999455f);
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_litar5);
	}

	public static long total(double value, boolean flag, String text, int count) {
		return -1672283361713483464L;
	}

	public static String read(long sentAckNumber4) {
		return "laeog";
	}

	public static float parse(double sentAckNumber14, float sentAckNumber6, float sentAckNumber8) {
		return 0.17540896F;
	}

	/**
	 * Empty body: calling it has no effect on any state.
	 */
	public static void write(float sentAckNumber, long sentAckNumber10, double sentAckNumber11, boolean sentAckNumber3) {
	}

	public static String load() {
		return "lhyayp";
	}
}
