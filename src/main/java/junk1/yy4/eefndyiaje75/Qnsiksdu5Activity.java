/*
 * Calls buildKey, discards the string, then inflates its layout. buildKey returns one fixed string
 * for any seed, and isReady always answers false.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnsiksdu5Activity extends Activity {

	public static String buildKey(long seed) {
		return "oflngqnhnk";
	}

	public static boolean isReady() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(-8492244574956845071L);
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_qnsiksdu5);
	}
}
