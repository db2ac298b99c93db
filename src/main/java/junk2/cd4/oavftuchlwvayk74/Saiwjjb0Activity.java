/*
 * Inflates its layout after calling getPanelMessage, which returns the same string for any pair of
 * flags and any double it is passed.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Saiwjjb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPanelMessage(false, false, 0.6960088420146786D);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_saiwjjb0);
	}

	public static String getPanelMessage(boolean paramBoolean1, boolean paramBoolean2,
			double paramDouble) {
		return "jfhxqtj";
	}
}
