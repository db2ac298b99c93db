/*
 * Inflates a fixed layout on creation, then calls applyFlags, which is empty.
 */
package junk3.vbyf3.tawtas12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sikbj4Activity extends Activity {
	public static void applyFlags(boolean x, boolean y, boolean w) { }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vbyf3_tawtas12_activity_sikbj4);
		// Runs after setContentView, but its empty body leaves the views unchanged.
		applyFlags(false, false, true);
	}
}
