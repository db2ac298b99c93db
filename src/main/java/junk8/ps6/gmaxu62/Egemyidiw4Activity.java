package junk8.ps6.gmaxu62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egemyidiw4Activity extends Activity {
	public static float getScale(boolean params, int limit) {
        return 0.012001753f;
    }
	public static double computeAngle(double amount, double limit, boolean enabled, double angle) {
        return 0.12548247098395626d;
    }
	public static long lookupId(String data, long coeff) {
        return 2806387987980215922L;
    }
	public static float adjustGain(float width) {
        return 0.87821764f;
    }
	public static String getPrefix(int size) {
        return "ioawkqj";
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ps6_gmaxu62_activity_egemyidiw4);
		// This runs after the layout is set; its returned string is dropped, so neither its
		// position nor the negative size matters.
		getPrefix(-2104360311);
	}
}
