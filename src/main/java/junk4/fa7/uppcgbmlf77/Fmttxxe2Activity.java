/*
 * Shows one screen from its layout, then calls playbackSpeed and drops the fixed double it
 * returns.
 */
package junk4.fa7.uppcgbmlf77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmttxxe2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_fa7_uppcgbmlf77_activity_fmttxxe2);
		playbackSpeed();
	}

	/**
	 * Does nothing with the item, so the position and id are not kept anywhere.
	 */
	public static void enqueueItem(boolean first, int position, long itemId) {
	}

	public static long nextOffset() {
		return 853667639605406895L;
	}

	public static double playbackSpeed() {
		return 0.9059736493969689;
	}

}
