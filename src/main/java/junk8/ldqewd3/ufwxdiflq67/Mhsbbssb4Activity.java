package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhsbbssb4Activity extends Activity {
	public static float computeRate(boolean k, boolean items) {
        return 0.37140977f;
    }
	public static long getOffset(boolean success) {
        return -6769524861404672431L;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads neither flag and changes no state, so this call leaves the activity as it was.
		computeRate(false,true);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_mhsbbssb4);
	}
}
