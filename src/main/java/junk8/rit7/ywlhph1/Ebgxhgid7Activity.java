package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebgxhgid7Activity extends Activity {
	/**
	 * Always true, including for the negative values passed in onCreate.
	 */
	public static boolean isInRange(int amount, int data, int size) {
        return true;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(1461892898,-1971374026,(-482389802));
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_ebgxhgid7);
	}
}
