/*
 * Shows one screen; onCreate calls computeChecksum on a fixed count, discards the result, then
 * sets the layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhwwpfe2Activity extends Activity {
	/**
	 * No arithmetic is done on count; the result is constant.
	 */
	public static int computeChecksum(int count) {
		return -1043449754;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(599397855);
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_xhwwpfe2);
	}
}
