/*
 * The activity calls a static getter with a literal double, discards the float it returns and
 * shows its layout; the two static getters return constants.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ucltnr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getDelta(0.22695422761216D);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_ucltnr1);
	}

	public static float getDelta(double suspension) {
		return 0.006842077F;
	}

	/**
	 * className, index, timestamp and deviation are all ignored.
	 */
	public static long getStartTime(String className, int index, long timestamp,
								   double deviation) {
		return -6663356741209706139L;
	}

}
