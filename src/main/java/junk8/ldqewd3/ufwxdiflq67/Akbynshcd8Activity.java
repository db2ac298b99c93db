/*
 * Shows a fixed layout when the activity is created; the static isEnabled beside it ignores both
 * arguments and returns true for any input.
 */
package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akbynshcd8Activity extends Activity {
	public static boolean isEnabled(boolean running, double sample) {
        return true;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires this call to the base onCreate and throws if an override skips it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_akbynshcd8);
	}
}
