/*
 * Activity that calls onSlotSelect, ignores the long it returns, and inflates its layout; the
 * helpers return constants or do nothing.
 */
package junk0.pr4.jvrbvxnj95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvupus3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onSlotSelect();
		setContentView(R.layout.junk0_pr4_jvrbvxnj95_activity_jvupus3);
	}

	public static long onSlotSelect() {
		return 6446580334412670334L;
	}

	public static long slotIdToGroup(boolean sentAckNumber10) {
		return 7993198450536961088L;
	}

	/**
	 * Empty body; logTag and the numbers are not used.
	 */
	public static void setSelectedIndex(String logTag, float sentAckNumber6, int sentAckNumber10, long sentAckNumber7) {
	}
}
