/*
 * Calls initOverlay on creation, then sets a fixed layout. initOverlay is empty, so no overlay
 * view is added.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Phbvaluc2Activity extends Activity {
	// no use
	public static boolean isValid(int code) { return true; }
	// no use
	public static float getWeight(long a, long b, long c) { return 0.61957335f; }
	/**
	 * Has an empty body, so the layout set in onCreate is the only content this activity sets.
	 */
	public static void initOverlay() { }
	// no use
	public static void notifyUser(String msg, boolean x, long id) { }
	// no use
	public static void updateSpeed(int factor, float rate, float boost) { }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initOverlay();
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_phbvaluc2);
	}
}
