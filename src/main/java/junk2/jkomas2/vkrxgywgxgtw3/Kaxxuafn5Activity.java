/*
 * Android screen that, during creation, calls syncStatusCode with two literal strings and then
 * inflates its layout. None of the five static helpers touches shared state: flushSync has an
 * empty body and the others return constants regardless of arguments.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kaxxuafn5Activity extends Activity {

    public static float syncInterval() {
        return 0.00611192F;
    }

    public static double syncRatio(String label, double value, long amount) {
        return 0.20106700667600985;
    }

    public static void flushSync(long amount) {

    }

    public static long syncOffset(long amount) {
        return -7833844035554141333L;
    }

    public static int syncStatusCode(String label, String name) {
        return -350488783;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncStatusCode("katmj", "lcuwv");
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_kaxxuafn5);
    }
}
