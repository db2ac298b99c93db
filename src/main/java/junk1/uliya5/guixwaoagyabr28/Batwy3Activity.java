/*
 * Inflates this activity's layout after calling readDuration, which ignores its literal arguments
 * and returns a fixed long. The other static helpers also return constants that do not depend on
 * their inputs, so the screen's contents come only from the layout resource.
 */
package junk1.uliya5.guixwaoagyabr28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Batwy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDuration(-687696452, 0.5036708638615844, -1994020352);
		setContentView(R.layout.junk1_uliya5_guixwaoagyabr28_activity_batwy3);
	}

	public static float scaleFactor(int paramInt, boolean paramBoolean) {
		return 0.95356715F;
	}

	public static long readTimestamp() {
		return -1196577741913505397L;
	}

	public static long readDuration(int paramInt1, double paramDouble,
			int paramInt2) {
		return 2911792733689179363L;
	}

	public static int hashSeed(boolean paramBoolean, long paramLong) {
		return -1848131646;
	}

	public static float getOpacity() {
		return 0.51918393F;
	}
}
