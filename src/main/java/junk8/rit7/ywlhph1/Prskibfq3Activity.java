package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Prskibfq3Activity extends Activity {
	public static long getSerial() {
        return -1648648618383208435L;
    }
	public static double computeAverage(boolean state) {
        return 0.16223228123821054d;
    }
	public static void applyFilter(int rate, boolean data) {
    }
	/**
	 * Returns one constant for any position string and width.
	 */
	public static long getStamp(String pos, double width) {
        return -7017814171485603195L;
    }
	public static int getCounter() {
        return -1535372194;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCounter();
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_prskibfq3);
	}
}
