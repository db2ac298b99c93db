/*
 * Shows one screen from its layout. onCreate calls readTimestamp, drops its fixed result, then
 * inflates the layout.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahcxxtn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned long is discarded and no state changes, so making this call before
		// setContentView leaves the screen as it is.
		readTimestamp("juamf", 0.09190798870224948);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_ahcxxtn5);
	}

	public static boolean isEnabled(String text) {
		return true;
	}

	public static int computeChecksum(String text, int seed, long timestamp) {
		return -665024082;
	}

	public static long readTimestamp(String text, double weight) {
		return 1981909801809463083L;
	}

	public static String buildLabel(boolean flag, String name, long count, float factor) {
		return "cdljd";
	}

}
