/*
 * Calls readOpacity, drops its constant result, and then sets its layout. The remaining static
 * helpers return fixed numbers or a fixed tag, and flushBuffer does nothing.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kyihwsqu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity(false);
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_kyihwsqu0);
    }

    public static String tagName(int count, double value, float ratio) {
        String tag = "hrihac";
        return tag;
    }

    public static float readOpacity(boolean flag) {
        return 0.17365378f;
    }

    /**
     * The body is empty, so no buffer state is written or cleared.
     */
    public static void flushBuffer(String text, long id) {
    }

    /**
     * The result does not depend on text, id or count.
     */
    public static double sampleLevel(String text, long id, int count) {
        return 0.03922132305321768d;
    }

    public static double readWeight(int count, String text) {
        return 0.3097999182943362d;
    }
}
