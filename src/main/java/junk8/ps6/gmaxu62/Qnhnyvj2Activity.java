package junk8.ps6.gmaxu62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnhnyvj2Activity extends Activity {
	/**
	 * Neither string is read, so null or empty inputs give the same distance.
	 */
	public static double computeDistance(String factor, String data) {
        return 0.745917156594089d;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDistance("pfkwrboxm","cerw");
		setContentView(R.layout.junk8_ps6_gmaxu62_activity_qnhnyvj2);
	}
}
