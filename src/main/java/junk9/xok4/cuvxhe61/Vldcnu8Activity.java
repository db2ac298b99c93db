/*
 * Sets its layout and then calls readStamp, which returns one fixed long literal rather than
 * reading any clock.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vldcnu8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_vldcnu8);
		readStamp();
	}

	public static long readStamp() {
		long result = -7490188914056875953L;
		return result;
	}
}
