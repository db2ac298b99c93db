/*
 * Sets the screen's layout first and then calls selectMode, which returns 1210131998 for every
 * pair of flags.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvpemyh2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_cvpemyh2);
		selectMode(false, true);
	}

	public static int selectMode(boolean enabled, boolean flag) {
		int result0 = 1210131998;
		return result0;
	}
}
