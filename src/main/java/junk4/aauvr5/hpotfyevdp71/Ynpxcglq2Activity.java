/*
 * Defines an activity that sets its layout in onCreate and only afterwards calls getCaption. The
 * other static helpers each return one fixed value without consulting their parameters.
 */
package junk4.aauvr5.hpotfyevdp71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ynpxcglq2Activity extends Activity {
    /**
     * Returns false for every depth and yield, null included.
     */
    public static boolean isEnabled(String depth, int yield) {
        return false;
    }
    public static int computeCount(String ratio, int speed, String status) {
        return 1102706066;
    }
    public static double computeCost(String gain, long interval) {
        return 0.20802127420505967;
    }
    public static double computeYield(double score, long phase, float speed, boolean count) {
        return 0.16584121720675438;
    }
    public static String getCaption() {
        return "xypckjp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_aauvr5_hpotfyevdp71_activity_ynpxcglq2);
        getCaption();
    }
}
