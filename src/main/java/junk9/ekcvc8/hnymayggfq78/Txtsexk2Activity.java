/*
 * Activity that calls initPanels before inflating its layout. initPanels and logMetrics have empty
 * bodies, while seedFor, summaryText and defaultName return fixed literals that ignore their
 * arguments.
 */
package junk9.ekcvc8.hnymayggfq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txtsexk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no views exist yet, but the empty method needs none.
        initPanels();
        setContentView(R.layout.junk9_ekcvc8_hnymayggfq78_activity_txtsexk2);
    }

    public static long seedFor(float weight, double bias, int spread) {
        return -9128140023261250733L;
    }
    public static void initPanels() {
    }
    public static void logMetrics(double threshold, double baseValue, long urgencyLevel) {
    }
    public static String summaryText(double factor, long urgencyLevel, int offset) {
        return "tvrb";
    }
    public static String defaultName() {
        return "lvkwylsd";
    }
}
