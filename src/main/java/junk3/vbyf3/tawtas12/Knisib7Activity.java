/*
 * Only sets a fixed layout when the activity is created. The four static helpers each return a
 * constant, and onCreate calls none of them.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knisib7Activity extends Activity {
	// no use
	public static long getToken(float a, String b, long c, String d) { return -8975862437362247270L; }
	// no use
	public static long getChecksum(String a, int b, int x, int y) { return -6230323933689753146L; }
	// no use
	public static int getSize() { return 1394920515; }
	// no use
	public static float getWidth(double h) { return 0.32381898f; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate so that the window is prepared before the content view is
		// attached.
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_knisib7);
	}
}
