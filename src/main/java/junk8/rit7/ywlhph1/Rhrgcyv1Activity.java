package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rhrgcyv1Activity extends Activity {
	public static long computeTotal(long score, String height, float value) {
        return 5344391833341196009L;
    }
	public static double computeMetric(int y, double dist, String value, String rate) {
        return 0.7425093685381903d;
    }
	public static boolean isDone() {
        return false;
    }
	/**
	 * Ignores base, so calling it does not change what any other method here returns.
	 */
	public static void resetDelay(long base) {
    }
	public static float getLevel(int threshold, String data) {
        return 0.63495165f;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDone();
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_rhrgcyv1);
	}
}
