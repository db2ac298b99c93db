/*
 * Calls computeCode, drops the int, then inflates its layout. computeCode and computeAngle return
 * fixed values whatever the seed.
 */
package junk2.esldh1.beoat26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kucswv6Activity extends Activity {

	public static int computeCode(long seed) {
		return 1379659254;
	}

	public static double computeAngle() {
		return 0.5659724839476323;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(6724610839112421854L);
		setContentView(R.layout.junk2_esldh1_beoat26_activity_kucswv6);
	}
}
