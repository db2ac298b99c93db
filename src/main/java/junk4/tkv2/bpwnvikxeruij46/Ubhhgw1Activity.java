/*
 * An Android screen that inflates its layout and then calls a static skip check with two literals.
 * The check returns a constant, and the four void helpers have empty bodies.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ubhhgw1Activity extends Activity {

    /**
     * Never signals a skip: the result is false for every stamp and count.
     */
    public static boolean shouldSkip(long stamp, int count) {
        return false;
    }

    public static void adjustLayout(float width, float height) {
    }

    public static void logStart(int code, double value) {
    }

    public static void recordTiming(int code, long stamp, float scale) {
    }

    public static void setupDefaults(boolean flagA, boolean flagB, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_ubhhgw1);
        long batch0 = 5821966040271602739l;
int batch1 = 1155094218;
// This runs after setContentView, and since shouldSkip is fixed to return false, volume0 is false
// here.
boolean volume0 = Ubhhgw1Activity.shouldSkip(batch0, batch1);
    }
}
