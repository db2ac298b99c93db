/*
 * Shows one screen; onCreate calls isMuted with a negative count, ignores the answer, then sets
 * the layout.
 */
package junk8.yaspkv0.ypmdxjnvou17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqrgbs4Activity extends Activity {
	/**
	 * False for every count.
	 */
	public static boolean isMuted(int count) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMuted(-888414255);
		setContentView(R.layout.junk8_yaspkv0_ypmdxjnvou17_activity_eqrgbs4);
	}
}
