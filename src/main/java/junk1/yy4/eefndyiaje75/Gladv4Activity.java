/*
 * Inflates its layout and then calls computeScore, dropping the result. computeScore and isEnabled
 * each return a constant whatever they are passed.
 */
package junk1.yy4.eefndyiaje75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gladv4Activity extends Activity {

	public static int computeScore(int points, float ratio) {
		return -2057134095;
	}
	
	public static boolean isEnabled() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yy4_eefndyiaje75_activity_gladv4);
		computeScore(1431620913, 0.29598546F);
	}
}
