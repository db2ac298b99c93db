package junk8.ps6.gmaxu62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcfhwq1Activity extends Activity {
	public static int countSteps(float mode, int key) {
        return 1095638101;
    }
	public static float measureSpeed(int factor, boolean success, float power) {
        return 0.4735282f;
    }
	public static double computeRadius(int code, int value) {
        return 0.16827969630459938d;
    }
	public static double scaleValue(double distance) {
        return 0.633452624594206d;
    }
	public static String getHint() {
        return "scthfh";
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// countSteps returns the same count for any mode and key, so this call has no effect on
		// the screen.
		countSteps(0.074385524f,-388127273);
		setContentView(R.layout.junk8_ps6_gmaxu62_activity_pcfhwq1);
	}
}
