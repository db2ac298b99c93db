/*
 * On creation calls ratio, drops the returned double, then inflates the layout. ratio and stamp
 * return constants whatever their arguments, and flush has an empty body, so no state passes
 * between calls.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utwojaogl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio();
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_utwojaogl1);
    }

    public static double ratio() {
        return 0.8823872509608791;
    }

    public static void flush() {
    }

    public static long stamp(boolean flag, String name, int index, float factor) {
        return -1791359092573361432L;
    }
}
