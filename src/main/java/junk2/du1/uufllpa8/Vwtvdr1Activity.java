/*
 * Calls computeOpacity, drops the float, then inflates its layout. computeOpacity and buildHeader
 * each return a constant for any argument.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwtvdr1Activity extends Activity {

	public static String buildHeader(long stamp, boolean flag) {
		return "yrnpcsr";
	}

	public static float computeOpacity(boolean flag) {
		return 0.22404987F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOpacity(false);
		setContentView(R.layout.junk2_du1_uufllpa8_activity_vwtvdr1);
	}
}
