/*
 * Activity that calls host, drops the returned string, and then inflates its layout; the other
 * helpers return fixed values or do nothing, whatever they are passed.
 */
package junk0.edf5.gevlvtrfqbmrrf63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqqjpt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		host();
		setContentView(R.layout.junk0_edf5_gevlvtrfqbmrrf63_activity_rqqjpt2);
	}

	public static String host() {
		return "vtmekrxitl";
	}

	public static int keys(String sentAckNumber8) {
		return 2141188544;
	}

	public static String query(int sentAckNumber10, double sentAckNumber11) {
		return "vhmudwkj";
	}

	public static String insert(int sentAckNumber14, int sentAckNumber15, long sentAckNumber16) {
		return "stmaeggegp";
	}

	/**
	 * Empty body; both ints are ignored.
	 */
	public static void flush(int sentAckNumber11, int sentAckNumber3) {
	}
}
