/*
 * Shows a fixed layout after calling countMatches with literal strings and a limit; countMatches
 * and deriveRatio return constants regardless of input, and refreshCache has an empty body, so
 * nothing is counted or cached.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jnlomm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countMatches("ivttf", "txiahs", "leyumiuaav", -8746761795638134112L);
		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_jnlomm6);
	}

	public static int countMatches(String code, String name, String level, long limit) {
		int result = -598570742;
		return result;
	}

	public static void refreshCache() {
	}

	public static double deriveRatio(int value) {
		double ratio = 0.46872876191212787d;
		return ratio;
	}
}
