package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Virncex6Activity extends Activity {
	public static double computeRatio() {
        return 0.11633680975605432d;
    }
	public static boolean isActive() {
        return true;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_virncex6);
		// Runs after the content view is set but reads and changes nothing, so order does not
		// matter here.
		isActive();
	}
}
