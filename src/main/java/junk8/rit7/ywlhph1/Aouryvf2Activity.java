package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aouryvf2Activity extends Activity {
	/**
	 * Always false, so no key or name ever matches.
	 */
	public static boolean isMatch(float y, String key, String name) {
        return false;
    }

	public static long getBase(double pos) {
        return 3313586678975759518L;
    }
	public static double calcTotal(int limit, long key) {
        return 0.8674893235443599d;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no side effects; running before the layout is set changes nothing.
		calcTotal(-885799396,-8947868728133568254L);
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_aouryvf2);
	}
}
