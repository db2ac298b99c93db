/*
 * Shows one screen; onCreate calls hasUpdates, ignores its answer, then sets the layout.
 */
package junk8.tefv1.roqyujesbiltnc51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xdrwypors3Activity extends Activity {
	/**
	 * Always false, as the body holds no check.
	 */
	public static boolean hasUpdates() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasUpdates();
		setContentView(R.layout.junk8_tefv1_roqyujesbiltnc51_activity_xdrwypors3);
	}
}
