/*
 * Sets a fixed layout on creation, then calls measureWeight and throws away its constant result.
 */
package junk3.qr3.dxbwax48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkxgmdccx3Activity extends Activity {
	public static float measureWeight(int n, float w, double r, float e) { return 0.8221289f; }
	// no use
	public static boolean shouldRetry(int x, boolean f) { return false; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qr3_dxbwax48_activity_qkxgmdccx3);
		// Runs after setContentView, so the views already exist, and none of the four arguments
		// changes the value returned.
		measureWeight(1644992822, 0.224693f, 0.31389040083583153, 0.29409182f);
	}
}
