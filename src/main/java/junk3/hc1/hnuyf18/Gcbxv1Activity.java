/*
 * Displays one layout. onCreate passes a level to isEnabled, ignores the boolean it gets back,
 * then sets the content view. The helpers return constants that do not depend on their inputs and
 * keep no fields, so the order in which they are called does not matter.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gcbxv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-280509630);
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_gcbxv1);
    }

    public static long computeTimestamp(float drift, boolean forward, boolean precise) {
        return 1473668089957035929L;
    }

    public static int measureValue(String input, float scale, String label) {
        return -2004473271;
    }

    /**
     * Answers true for every level, including a negative one like the value onCreate passes.
     */
    public static boolean isEnabled(int level) {
        return true;
    }

    public static int calculateLimit(boolean strict, double capacity, boolean fallback, int base) {
        return -935520672;
    }

    public static int readSequence() {
        return 544437908;
    }
}
