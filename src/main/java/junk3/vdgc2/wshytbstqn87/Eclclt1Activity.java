/*
 * Shows one screen from its layout. onCreate calls adjustOffset, discards its result, then sets
 * the content view.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eclclt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustOffset(745767840, 0.33632448171010787);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_eclclt1);
	}

	public static double measureRatio(String text) {
		return 0.46711006862309645;
	}

	/**
	 * Returns the same int for any offset and ratio, so the arguments passed from onCreate do not
	 * change it.
	 */
	public static int adjustOffset(int offset, double ratio) {
		return -715042841;
	}

	public static String formatTitle() {
		return "hgflgi";
	}

}
