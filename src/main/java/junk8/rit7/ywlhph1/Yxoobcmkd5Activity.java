package junk8.rit7.ywlhph1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxoobcmkd5Activity extends Activity {
	public static void updateView(int factor, double speed, double mode, int counter) {
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rit7_ywlhph1_activity_yxoobcmkd5);
		// Runs after the layout is set; its body is empty, so the arguments have no effect.
		updateView(1683822785,0.6573005694773228d,0.20629556434915597d,1829026847);
	}
}
