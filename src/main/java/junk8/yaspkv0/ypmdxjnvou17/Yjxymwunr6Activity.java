/*
 * Shows one screen; onCreate calls countPendingChanges with fixed arguments, ignores the int, then
 * sets the layout.
 */
package junk8.yaspkv0.ypmdxjnvou17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjxymwunr6Activity extends Activity {
	/**
	 * Returns one negative int whatever the inputs.
	 */
	public static int countPendingChanges(int count, int secondCount, boolean flag) {
		return -999405947;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countPendingChanges(1884976114, 1612944907, true);
		setContentView(R.layout.junk8_yaspkv0_ypmdxjnvou17_activity_yjxymwunr6);
	}
}
