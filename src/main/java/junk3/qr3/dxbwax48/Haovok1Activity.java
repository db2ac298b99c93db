/*
 * Displays one fixed layout on creation. onCreate calls getOffset, drops the constant float it
 * returns, then inflates the layout.
 */
package junk3.qr3.dxbwax48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Haovok1Activity extends Activity {
	/**
	 * Returns the same constant long on every call and reads no state.
	 */
	public static long getSeed() { return 1616560175895434885L; }
	public static float getOffset() { return 0.3247131f; }
	// no use
	public static float getRatio() { return 0.330877f; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk3_qr3_dxbwax48_activity_haovok1);
	}
}
