/*
 * The activity runs one static check, discards its result and shows its layout; every static
 * helper here answers with a fixed value no matter what it is given.
 */
package junk1.uhqwqe2.ddnxyx106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mkcxfkygy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateEntry("fijwrtan", 0.9330337196397894D, -1219042604);

        setContentView(R.layout.junk1_uhqwqe2_ddnxyx106_activity_mkcxfkygy0);
	}

	public static boolean validateEntry(String sessionId, double entropy, int flags) {
		return true;
	}

	/**
	 * Answers false for any key, offset, length or cipher string, including null.
	 */
	public static boolean matchesKey(int key, long offset, long length, String cipher) {
		return false;
	}

	public static int getBatchSize() {
		return 183915774;
	}
}
