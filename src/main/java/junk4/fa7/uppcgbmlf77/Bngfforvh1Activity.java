/*
 * Shows one screen from its layout. onCreate calls totalDuration and discards its result before
 * inflating the layout.
 */
package junk4.fa7.uppcgbmlf77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bngfforvh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		totalDuration();

		setContentView(R.layout.junk4_fa7_uppcgbmlf77_activity_bngfforvh1);
	}

	/**
	 * The body is empty, so no position is stored and later calls see no change.
	 */
	public static void seekPosition(double ratio, int index, long start, long end) {
	}

	public static long bufferMillis(double ratio) {
		return -5272135785344349102L;
	}

	public static void skipTrack(long trackId) {
	}

	public static long totalDuration() {
		return -7128355763041675319L;
	}

}
