/*
 * Calls applyName, then inflates its layout. Both applyName and applyAdjust have empty bodies, so
 * neither call changes any state.
 */
package junk2.esldh1.beoat26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mibciu0Activity extends Activity {

	public static void applyName(String name) {
	}

	public static void applyAdjust(boolean flag, double scale, int count, double ratio) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyName("syokoacrmd");
		setContentView(R.layout.junk2_esldh1_beoat26_activity_mibciu0);
	}
}
