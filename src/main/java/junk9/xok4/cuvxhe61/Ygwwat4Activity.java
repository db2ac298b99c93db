/*
 * Shows its layout after calling mixWeight, which returns a long literal and does not combine its
 * width, radius or alpha; currentOffset and buildSummary also return constants, and warmUp has an
 * empty body, so nothing is kept between calls.
 */
package junk9.xok4.cuvxhe61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygwwat4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixWeight(0.8674342652626985d, -8357174061356730364L, 0.7783008348393264d);
		setContentView(R.layout.junk9_xok4_cuvxhe61_activity_ygwwat4);
	}

	public static long mixWeight(double width, long radius, double alpha) {
		long timestamp = -7936741960399109628L;
		return timestamp;
	}

	public static long currentOffset() {
		long result = -2022633962764182090L;
		return result;
	}

	public static String buildSummary(long timestamp, int base, String speed) {
		String value = "qkn";
		return value;
	}

	public static void warmUp() {
	}
}
