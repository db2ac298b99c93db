/*
 * Shows a fixed layout on creation and does nothing else.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qwxpl0Activity extends Activity {
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_qwxpl0);
	}
	// no use
	public static boolean isAvailable(boolean flag, long count) {
		// Returns false for every flag and count.
		return false;
	}
}
