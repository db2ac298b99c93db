package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ocwjmkkqq0Activity extends Activity {
	public static double measure(double data, long code, int index, boolean enabled) {
        return 0.3266985320179737d;
    }
	public static String getLabel(long index) {
        return "mwvnfx";
    }
	public static boolean isReady() {
        return true;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of these arguments reaches the result, so they can change without affecting
		// anything.
		measure(0.182216441730233d,-3739787733411257590L,(-690259713),true);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_ocwjmkkqq0);
	}
}
