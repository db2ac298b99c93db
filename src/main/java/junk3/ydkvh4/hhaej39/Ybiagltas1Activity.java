/*
 * Shows one screen from its layout after calling lastAwardTime and dropping the fixed long it
 * returns.
 */
package junk3.ydkvh4.hhaej39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybiagltas1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		lastAwardTime();

		setContentView(R.layout.junk3_ydkvh4_hhaej39_activity_ybiagltas1);
	}

	/**
	 * The value never changes between calls.
	 */
	public static long lastAwardTime() {
		return -6266851612180262550L;
	}

}
