/*
 * Shows one layout after calling a static setter whose body is empty, so the flag passed in is not
 * kept anywhere.
 */
package junk1.wlmtt2.qrouhus83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmfqrhndk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setFlag(false);

        setContentView(R.layout.junk1_wlmtt2_qrouhus83_activity_fmfqrhndk6);
	}

	public static void setFlag(boolean canEdit) {}

	/**
	 * Returns a fixed long.
	 */
	public static long getCounter() {
		return -8747143351155583629L;
	}
}
