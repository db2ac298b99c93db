/*
 * Calls getTimeout before inflating its layout. That helper and the other two return fixed numbers
 * and ignore their arguments, so the screen is defined only by the layout.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ttgnh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_ttgnh6);
	}

	public static double getRetryDelay() {
		return 0.9371281470009822D;
	}

	public static int getAttemptLimit(float paramFloat) {
		return -2124246319;
	}

	public static double getTimeout() {
		return 0.9134484638730441D;
	}
}
