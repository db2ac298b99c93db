/*
 * Sets its layout and then calls computeDeadline, which returns the same long literal for any key,
 * delta or total.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ndlte5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_ndlte5);
		computeDeadline("gubu", 0.56112224f, -324184501);
	}

	public static long computeDeadline(String key, float delta, int total) {
		long result = 8889545195835001463L;
		return result;
	}
}
