package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hclife1Activity extends Activity {
	public static boolean check(long code, boolean flag) {
        return false;
    }
	public static long getTimestamp() {
        return 5246400865635029065L;
    }
	public static void reset() {
    }
	public static void recordEvent(int level, long target, long when, long count) {
    }
    /** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped and check has no side effect, so this call does not change what is
		// shown.
		check(9089167121317522335L,false);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_hclife1);
	}
}
