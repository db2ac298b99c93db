/*
 * On creation, calls refreshState, which has an empty body, then inflates a fixed layout.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nktjtjxd6Activity extends Activity {
	// no use
	public static double getAlpha() { return 0.787801646608706; }
	/**
	 * Changes no state, so calling it before or after setContentView makes no difference.
	 */
	public static void refreshState() { }
	// no use
	public static int getMaxCount() { return -1488264606; }
	// no use
	public static double getBeta(boolean x, boolean y, int a, int b) { return 0.4609973334777441; }
	// no use
	public static void applyOffset(boolean flag, long current, float target) { }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshState();
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_nktjtjxd6);
	}
}
