package junk8.ps6.gmaxu62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbrotflc5Activity extends Activity {
	public static int findIndex(int delay, String h, int start, boolean k) {
        return 164313044;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative start is harmless: findIndex reads no argument and returns a fixed index.
		findIndex(350279820,"rrtlyxdseg",-1504417351,true);
		setContentView(R.layout.junk8_ps6_gmaxu62_activity_nbrotflc5);
	}
}
