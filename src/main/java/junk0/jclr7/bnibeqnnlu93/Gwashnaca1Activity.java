/*
 * Activity that inflates its layout and then calls enableOrSwitch, whose constant result is
 * dropped.
 */
package junk0.jclr7.bnibeqnnlu93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwashnaca1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jclr7_bnibeqnnlu93_activity_gwashnaca1);
		// Order has no effect, as the method only returns a literal.
		enableOrSwitch();
	}

	public static long enableOrSwitch() {
		return 3657110506158753716L;
	}
}
