/*
 * Displays its layout after calling isEnabled, which returns true; the key and suffix builders
 * return fixed strings and readRatio a float constant, none using their arguments or any shared
 * field.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Btdcvakix0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled();
		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_btdcvakix0);
	}

	public static String buildKey(String value, long delay, int count, int value0) {
		String key = "poefl";
		return key;
	}

	public static String buildSuffix(String key, boolean enabled) {
		String result = "kfhyqhu";
		return result;
	}

	public static float readRatio() {
		float limit = 0.311673f;
		return limit;
	}

	public static boolean isEnabled() {
		return true;
	}
}
