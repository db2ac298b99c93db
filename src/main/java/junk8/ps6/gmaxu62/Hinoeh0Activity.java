package junk8.ps6.gmaxu62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hinoeh0Activity extends Activity {
	public static double computeFactor(int size, double value, long key) {
        return 0.7785133522876666d;
    }
	public static void updateLayout(float gain, String name, float count) {
    }
	public static void showAlert(boolean flag, boolean enabled, String prefix) {
    }
/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// updateLayout does nothing with its arguments, so it leaves the view set on the next line
		// unchanged.
		updateLayout(0.73943055f,"krcoyxbh",0.7230984f);
		setContentView(R.layout.junk8_ps6_gmaxu62_activity_hinoeh0);
	}
}
