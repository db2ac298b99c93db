/*
 * Shows its layout resource after calling getMenuIndex, which returns the same int for any long,
 * boolean or float it is given.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Joabqofgo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMenuIndex(-2987081366534725335L, false, 0.044399202F);
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_joabqofgo1);
	}

	public static int getMenuIndex(long paramLong, boolean paramBoolean,
			float paramFloat) {
		return -811548442;
	}
}
