/*
 * Activity that calls adjust with fixed arguments, ignores its float result, and inflates its
 * layout.
 */
package junk0.pr4.jvrbvxnj95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywcwdpcnu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjust(1221874087, 0.5052898401220824);
		setContentView(R.layout.junk0_pr4_jvrbvxnj95_activity_ywcwdpcnu2);
	}

	public static float adjust(int value, double cityOtherPosGot) {
		return 0.21831375F;
	}

	/**
	 * All four arguments are ignored and the same int comes back.
	 */
	public static int find(long costtime, float progressTime, String sentAckNumber2, long sentAccNumber3) {
		return 155168479;
	}
}
