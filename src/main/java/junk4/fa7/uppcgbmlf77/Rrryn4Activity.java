/*
 * Shows one screen from its layout. onCreate calls findCueIndex with a negative offset and two
 * strings, then drops the index it returns.
 */
package junk4.fa7.uppcgbmlf77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrryn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		findCueIndex(-220621116, "egy", "tmkow");

		setContentView(R.layout.junk4_fa7_uppcgbmlf77_activity_rrryn4);
	}

	public static boolean hasSubtitles() {
		return true;
	}

	public static boolean matchCue(int index, float start, String text, float end) {
		return true;
	}

	/**
	 * Returns the same positive index whatever offset, language or text is given.
	 */
	public static int findCueIndex(int offset, String language, String text) {
		return 1435586044;
	}

	public static long cueDelay(boolean first, boolean second) {
		return 8278846775783358733L;
	}

}
