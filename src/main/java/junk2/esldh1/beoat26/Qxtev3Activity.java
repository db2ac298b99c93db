/*
 * Calls computeTimeout, drops the long, then inflates its layout. computeTimeout and computeRate
 * return constants whatever they are given, and applyOffset and applyMode have empty bodies, so no
 * call here changes state or varies with input.
 */
package junk2.esldh1.beoat26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxtev3Activity extends Activity {

	public static void applyOffset(double scale, long offset, double ratio, float weight) {
	}

	public static void applyMode(boolean flag, String label) {
	}

	public static long computeTimeout(boolean flag, float ratio) {
		return -6259084368822523166L;
	}

	public static double computeRate(boolean first, boolean second, String label, double ratio) {
		return 0.378426059853575;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(true, 0.93499005F);
		setContentView(R.layout.junk2_esldh1_beoat26_activity_qxtev3);
	}
}
