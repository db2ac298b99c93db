/*
 * Inflates its layout and then calls refreshOffline, whose empty body means the call has no
 * effect.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xysdf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_xysdf2);
		refreshOffline(0.1868491539183177D);
	}

	public static void refreshOffline(double paramDouble) {
	}
}
