package junk8.ldqewd3.ufwxdiflq67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ifcxmygvj2Activity extends Activity {
	public static long getSeed() {
        return 9120825933425317564L;
    }
	/**
	 * Both arguments are ignored; the result is the same constant for any factor and offset.
	 */
	public static float scaleRatio(float factor, float offset) {
        return 0.03026408f;
    }
	/**
	 * Returns one fixed weight for every limit, gain and size.
	 */
	public static float computeWeight(double limit, float gain, int size) {
        return 0.69736654f;
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ldqewd3_ufwxdiflq67_activity_ifcxmygvj2);
	}
}
