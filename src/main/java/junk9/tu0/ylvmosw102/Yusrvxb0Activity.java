/*
 * Shows a fixed layout after calling flushQueue, whose body is empty; clearCount and storeValue
 * are empty too, while sumSlots and pickIndex return integer constants, so no helper reads input
 * or keeps state.
 */
package junk9.tu0.ylvmosw102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yusrvxb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		flushQueue(4910721027085119844L);
		setContentView(R.layout.junk9_tu0_ylvmosw102_activity_yusrvxb0);
	}

	public static int sumSlots(float level, double limit, double value) {
		int mode = -1103916755;
		return mode;
	}

	public static void clearCount(int flag) {
	}

	public static int pickIndex(long timestamp, double ratio) {
		int index = 559405011;
		return index;
	}

	public static void storeValue(double score) {
	}

	public static void flushQueue(long count) {
	}
}
