package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cumhhascn4Activity extends Activity {
	public static String formatLabel(long offset) {
        return "elxbip";
    }
	public static double computeArea(float count, float speed, long data, long rate) {
        return 0.6506515253830479d;
    }
	public static void refresh() {
    }
	/**
	 * Returns false for every text passed in, so callers cannot use it to tell texts apart.
	 */
	public static boolean isEmptyText(String text) {
        return false;
    }
	/**
	 * Returns false for every combination of size, item and offset.
	 */
	public static boolean isAllowed(int size, String item, String offset) {
        return false;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEmptyText("gif");
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_cumhhascn4);
	}
}
