/*
 * Shows a single layout after calling a static method with an empty body, so the call changes no
 * state.
 */
package junk1.uhqwqe2.ddnxyx106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdtpfsn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetTimer(0.30976873840036790D, 5100014871800020470L);

        setContentView(R.layout.junk1_uhqwqe2_ddnxyx106_activity_mdtpfsn1);
	}

	/**
	 * Both parameters are ignored.
	 */
	public static void resetTimer(double stamp, long duration) {}

}
