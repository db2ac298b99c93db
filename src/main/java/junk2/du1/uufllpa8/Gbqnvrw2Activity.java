/*
 * Calls buildCode, discards its string, then inflates this screen's layout. buildCode returns a
 * fixed string and isAllowed answers false, whatever arguments either receives.
 */
package junk2.du1.uufllpa8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbqnvrw2Activity extends Activity {

	public static boolean isAllowed(boolean flag, String label, double ratio) {
		return false;
	}

	public static String buildCode(float weight, String label) {
		return "vaxr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(0.9465935F, "bgojxssod");
		setContentView(R.layout.junk2_du1_uufllpa8_activity_gbqnvrw2);
	}
}
