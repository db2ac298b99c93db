/*
 * Sets the layout first and only then calls a static message getter, whose string is discarded;
 * both static methods return fixed values.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwrqiwxub5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_xv3_qnumk89_activity_vwrqiwxub5);
        getMessage(-1119345558088139435L);
	}

	/**
	 * Returns true for any force flag and interval.
	 */
	public static boolean isPending(boolean force, long interval) {
		return true;
	}

	public static String getMessage(long token) {
		return "ssbfsgsw";
	}

}
