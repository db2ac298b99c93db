/*
 * Sets a fixed layout on creation, then calls buildKey with literal arguments and ignores what it
 * returns.
 */
package junk3.rgltb7.giaarqjbhxkh74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Soewxrdmp3Activity extends Activity {
	// no use
	public static boolean isAllowed(float x) { return true; }
	/**
	 * Returns the same string regardless of a, b, c and d, and accepts null strings without error
	 * because neither is dereferenced.
	 */
	public static String buildKey(int a, long b, String c, String d) { return "kpkuo"; }
	// no use
	public static int countItems(double x, String name, int n) { return 539658698; }
	// live
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_rgltb7_giaarqjbhxkh74_activity_soewxrdmp3);
		buildKey(587171408, -5796861589687874101L, "uwcdv", "gbljmcekem");
	}
}
