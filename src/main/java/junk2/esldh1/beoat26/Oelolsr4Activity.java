/*
 * Calls computeMargin, drops the result, then inflates its layout. computeMargin returns a fixed
 * float for any input and isOpen always answers true.
 */
package junk2.esldh1.beoat26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oelolsr4Activity extends Activity {

	public static boolean isOpen() {
		return true;
	}

	public static float computeMargin(float scale, int count, long stamp) {
		return 0.025137067F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(0.67798805F, -1166814534, 6581435359703436723L);
		setContentView(R.layout.junk2_esldh1_beoat26_activity_oelolsr4);
	}
}
