/*
 * Shows its layout after calling getCardNote with a literal double. All helpers return a constant
 * string or int that does not depend on input, so they share no state and their call order is
 * irrelevant.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgsayub4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCardNote(0.036613067946518085D);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_qgsayub4);
	}

	public static String getCardTitle() {
		return "kbcb";
	}

	public static int getCardRank() {
		return 926589625;
	}

	public static String getCardSubtitle() {
		return "oruqvkvs";
	}

	public static String getCardNote(double paramDouble) {
		return "uffcuqpukf";
	}
}
