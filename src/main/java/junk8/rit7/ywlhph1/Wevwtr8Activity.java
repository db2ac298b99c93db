package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wevwtr8Activity extends Activity {
	public static long getSessionId() {
        return -7653504591213405198L;
    }
	/**
	 * Always false for any speed and el; nothing here reads view state.
	 */
	public static boolean isVisible(float speed, boolean el) {
        return false;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_wevwtr8);
	}
}
