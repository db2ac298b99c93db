package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Opnhpwb5Activity extends Activity {
	public static boolean isValid(int offset, int key, double width) {
        return false;
    }
	/**
	 * Has an empty body, so any arguments, null strings included, are accepted and ignored.
	 */
	public static void logMessage(String value, long buffer, String offset, int session) {
    }
	/**
	 * Returns the same negative count whatever factor is passed.
	 */
	public static int computeCount(long factor) {
        return -1953616929;
    }
	public static float getThreshold() {
        return 0.552784f;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(344343537,268642764,0.8827676781078975d);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_opnhpwb5);
	}
}
