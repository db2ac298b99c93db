package junk8.ps6.gmaxu62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igsrtt3Activity extends Activity {
	/**
	 * Always the same positive timeout, whatever item and mode are.
	 */
	public static long getTimeout(String item, boolean mode) {
        return 3010480638283078937L;
    }
	public static String getMode() {
        return "bysasnsw";
    }
	public static float calculateOffset(int height, float depth, String key) {
        return 0.043277204f;
    }
	/**
	 * Returns one count for any angle, height, depth and offset, even negative ones.
	 */
	public static int countItems(float angle, int height, int depth, int offset) {
        return 317006253;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ps6_gmaxu62_activity_igsrtt3);
	}
}
