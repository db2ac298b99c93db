package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pvvhtdyd7Activity extends Activity {
	/**
	 * Ignores key and name, so a null name is accepted and gives the usual constant.
	 */
	public static double computeScore(long key, String name) {
        return 0.31316714814287827d;
    }
	public static long getDuration() {
        return 9063920760960095073L;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(-1118293691067848454L,"ojmoelewyt");
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_pvvhtdyd7);
	}
}
