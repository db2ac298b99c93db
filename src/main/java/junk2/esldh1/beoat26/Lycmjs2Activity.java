/*
 * Calls computeSize, drops the int, and inflates this screen's layout. computeSize and
 * computeLevelValue return constants, while applyLabel and applyFlag have empty bodies and change
 * nothing.
 */
package junk2.esldh1.beoat26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lycmjs2Activity extends Activity {

	public static void applyLabel(String label, double scale, float ratio) {
	}
	
	public static float computeLevelValue(boolean flag, int count) {
		return 0.4028048F;
	}

	public static int computeSize() {
		return -894132555;
	}

	public static void applyFlag(boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSize();
		setContentView(R.layout.junk2_esldh1_beoat26_activity_lycmjs2);
	}
}
