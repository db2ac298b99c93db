/*
 * On creation, calls getIntensity with literal arguments, discards the constant float it returns,
 * then sets a fixed layout.
 */
package junk3.ripjxm8.waxiejpmvth25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cyfnc4Activity extends Activity {
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntensity(-24115581, false);
		setContentView(R.layout.junk3_ripjxm8_waxiejpmvth25_activity_cyfnc4);
	}
	// live
	public static float getIntensity(int size, boolean ret) {
		// size and ret are ignored, so the negative size passed in is harmless.
		return 0.52794987f;
	}
}
