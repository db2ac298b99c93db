/*
 * An Android screen that calls isReady, which always returns true, and then inflates its layout.
 * The other static helpers keep no state: applyZoom and notifyChange have empty bodies, and
 * indexFor and describeState return fixed values.
 */
package junk0.itnam1.ahdogevj40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhgqpeex6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk0_itnam1_ahdogevj40_activity_hhgqpeex6);
    }

    public static void applyZoom(float zoom) {
    }

    public static boolean isReady() {
        return true;
    }

    public static int indexFor(float weight, String label) {
        return 855688657;
    }

    public static void notifyChange(double value, boolean flag) {
    }

    public static String describeState(long stamp, boolean flag, float x, float y) {
        return "ghrwwpiodr";
    }
}
